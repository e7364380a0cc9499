package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel;

import android.content.Context;

import bookmark.BookmarkDao;

import h1.q_2;

public abstract class DatabaseClass extends q_2 {

    public abstract BookmarkDao bookmarkDao();
    public static DatabaseClass instance;


    /**
     * Returns the shared database, built on first use from the given context under the name
     * "DATABASE". Callers that race before it exists take the class lock.
     */
    public static DatabaseClass getInstance(Context context) {
        if(instance==null){
            synchronized (DatabaseClass.class){
                q_2.a_2 builder = new q_2.a_2<>(context, DatabaseClass.class, "DATABASE");
                builder.h = true;
                instance = (DatabaseClass) builder.b();
            }
        }
        return instance;
    }
}
