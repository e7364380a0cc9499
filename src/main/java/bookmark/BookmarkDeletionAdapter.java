/*
 * Supplies the shared compiled statement that deletes one bookmark row by key. BookmarkDaoImpl
 * acquires it, binds the key to its one placeholder, and releases it after each delete.
 */
package bookmark;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.DatabaseClass;

import androidx.room.SharedSQLiteStatement;

public final class BookmarkDeletionAdapter extends SharedSQLiteStatement {
    public BookmarkDeletionAdapter(DatabaseClass databaseClass) {
        super(databaseClass);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "delete from BookmarkTable where `key`= ?";
    }
}
