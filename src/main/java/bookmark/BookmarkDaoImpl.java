/*
 * Implements the bookmark DAO over BookmarkTable. Writes run inside a database transaction through
 * two helper statement objects, built once in the constructor on the same database. Reads acquire
 * a pooled query, map the cursor rows, and release both the cursor and the query in finally. Every
 * method first asserts that it is not running inside a suspending transaction.
 */
package bookmark;

import android.database.Cursor;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.DatabaseClass;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class BookmarkDaoImpl implements BookmarkDao {
    public final RoomDatabase database;
    public final BookmarkDeletionAdapter deletionAdapter;
    public final BookmarkInsertionAdapter insertionAdapter;

    /**
     * Both adapters get the same database, so their compiled statements run on the connection
     * whose transactions this class opens.
     */
    public BookmarkDaoImpl(DatabaseClass databaseClass) {
        this.database = databaseClass;
        this.insertionAdapter = new BookmarkInsertionAdapter(databaseClass);
        this.deletionAdapter = new BookmarkDeletionAdapter(databaseClass);
    }

    @Override // bookmark.BookmarkDao
    public final void deleteByKey(int key) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        BookmarkDeletionAdapter bookmarkDeletionAdapter = this.deletionAdapter;
        // acquire returns a reusable compiled delete statement. It is handed back with release in
        // finally, even when the delete throws, so later calls can reuse it.
        SupportSQLiteStatement statement = bookmarkDeletionAdapter.acquire();
        // Binds the key to the query's single placeholder. A key that is not in the table deletes
        // nothing and does not throw.
        statement.bindLong(1, key);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // The transaction is marked successful only after the delete runs. If the delete
            // throws, endTransaction rolls it back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            bookmarkDeletionAdapter.release(statement);
        }
    }

    @Override // bookmark.BookmarkDao
    public final ArrayList getAll() {
        String sql = "select * from  BookmarkTable";
        // The 0 means the query has no arguments to bind.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query);
        try {
            // These column names, spelled as here (mainTital, adAvailabality), must match the
            // table exactly, or getColumnIndexOrThrow throws IllegalArgumentException.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int mainTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mainTital");
            int pageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PageURL");
            int currentPageNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentPageNo");
            int adAvailabilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adAvailabality");
            // The list is sized to the row count. An empty table gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Bookmark bookmark = new Bookmark();
                bookmark.key = cursor.getInt(keyIndex);
                bookmark.mainTitle = cursor.isNull(mainTitleIndex) ? null : cursor.getString(mainTitleIndex);
                bookmark.pageUrl = cursor.isNull(pageUrlIndex) ? null : cursor.getString(pageUrlIndex);
                bookmark.currentPageNo = cursor.getInt(currentPageNoIndex);
                // The flag is stored as an integer, and any nonzero value reads as true.
                bookmark.adAvailability = cursor.getInt(adAvailabilityIndex) != 0;
                arrayList.add(bookmark);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // bookmark.BookmarkDao
    public final void insert(Bookmark bookmark) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Inserts a single row. If INSERT OR ABORT hits a constraint, it throws before
            // setTransactionSuccessful, so nothing is committed.
            this.insertionAdapter.insert(bookmark);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override // bookmark.BookmarkDao
    public final String getCountByPageUrl(String pageUrl) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(PageURL) from bookMarkTable where `PageURL`= ?", 1);
        // A null URL is bound as NULL. Because `= NULL` matches no row, the count is then 0.
        if (pageUrl == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, pageUrl);
        }
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query);
        try {
            String result = null;
            // A count query returns one row, so the result is the number as text, for example "2"
            // for two matching bookmarks. It stays null only if the cursor is empty.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getString(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
