package bookmark;

import android.database.Cursor;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.DatabaseClass;

import h1.q_2;
import h1.s_2;
import j1.b_2;
import l1.e_2;

import java.util.ArrayList;

public final class BookmarkDaoImpl implements BookmarkDao {
    public final q_2 database;
    public final BookmarkDeletionAdapter deletionAdapter;
    public final BookmarkInsertionAdapter insertionAdapter;

    public BookmarkDaoImpl(DatabaseClass databaseClass) {
        this.database = databaseClass;
        this.insertionAdapter = new BookmarkInsertionAdapter(databaseClass);
        this.deletionAdapter = new BookmarkDeletionAdapter(databaseClass);
    }

    @Override // bookmark.BookmarkDao
    public final void deleteByKey(int key) {
        q_2 db = this.database;
        db.b();
        BookmarkDeletionAdapter bookmarkDeletionAdapter = this.deletionAdapter;
        // The statement taken here is handed back in finally, even if running it throws.
        e_2 statement = bookmarkDeletionAdapter.a();
        statement.r(1, key);
        db.c();
        try {
            statement.l();
            db.l();
        } finally {
            db.i();
            bookmarkDeletionAdapter.c(statement);
        }
    }

    @Override // bookmark.BookmarkDao
    public final ArrayList getAll() {
        // Column indices are looked up by name, so the table's column order doesn't matter.
        String sql = "select * from  BookmarkTable";
        s_2 query = s_2.d(0, sql);
        q_2 db = this.database;
        db.b();
        Cursor cursor = db.k(query);
        try {
            int keyIndex = b_2.a(cursor, "key");
            int mainTitleIndex = b_2.a(cursor, "mainTital");
            int pageUrlIndex = b_2.a(cursor, "PageURL");
            int currentPageNoIndex = b_2.a(cursor, "currentPageNo");
            int adAvailabilityIndex = b_2.a(cursor, "adAvailabality");
            // Sized to the row count so the list never grows.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Bookmark bookmark = new Bookmark();
                bookmark.key = cursor.getInt(keyIndex);
                bookmark.mainTitle = cursor.isNull(mainTitleIndex) ? null : cursor.getString(mainTitleIndex);
                bookmark.pageUrl = cursor.isNull(pageUrlIndex) ? null : cursor.getString(pageUrlIndex);
                bookmark.currentPageNo = cursor.getInt(currentPageNoIndex);
                // Any nonzero value is true, which matches the 1 or 0 that insert writes.
                bookmark.adAvailability = cursor.getInt(adAvailabilityIndex) != 0;
                arrayList.add(bookmark);
            }
            return arrayList;
        } finally {
            // The cursor and query are released even when reading a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override // bookmark.BookmarkDao
    public final void insert(Bookmark bookmark) {
        q_2 db = this.database;
        db.b();
        db.c();
        try {
            this.insertionAdapter.e(bookmark);
            db.l();
        } finally {
            db.i();
        }
    }

    @Override // bookmark.BookmarkDao
    public final String getCountByPageUrl(String pageUrl) {
        // SQLite table names ignore case, so this is the same BookmarkTable.
        s_2 query = s_2.d(1, "select count(PageURL) from bookMarkTable where `PageURL`= ?");
        // A null URL is bound separately. Because "= NULL" never matches in SQL, the count is then
        // 0.
        if (pageUrl == null) {
            query.G(1);
        } else {
            query.k(1, pageUrl);
        }
        q_2 db = this.database;
        db.b();
        Cursor cursor = db.k(query);
        try {
            String result = null;
            // count() always yields one row, so the result is a string such as "0" or "3". It
            // stays null only if no row comes back.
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
