/*
 * Room database for bookmarks, shared as one instance that getInstance builds lazily with
 * double-checked locking; volatile makes the unlocked check see a fully built object.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel;

import android.content.Context;

import bookmark.BookmarkDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class DatabaseClass extends RoomDatabase {

    public abstract BookmarkDao bookmarkDao();
    public static volatile DatabaseClass instance;


    public static DatabaseClass getInstance(Context context) {
        if(instance==null){
            synchronized (DatabaseClass.class){
                if(instance==null){
                    RoomDatabase.Builder<DatabaseClass> builder = Room.databaseBuilder(context, DatabaseClass.class, "DATABASE");
                    // Without this, Room throws when a query runs on the main thread.
                    builder.allowMainThreadQueries();
                    instance = builder.build();
                }
            }
        }
        return instance;
    }
}
