/*
 * Compiles the insert statement for BookmarkTable and fills it from a Bookmark.
 * BookmarkDaoImpl.insert calls this adapter's insert inside its transaction, which binds the
 * object and executes the statement.
 */
package bookmark;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.DatabaseClass;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookmarkInsertionAdapter extends EntityInsertionAdapter {
    public BookmarkInsertionAdapter(DatabaseClass databaseClass) {
        super(databaseClass);
    }

    // Binds the bookmark's columns to the insert statement
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Placeholder indexes are 1-based and follow the column order in createQuery, so changing
        // one requires changing the other.
        Bookmark bookmark = (Bookmark) obj;
        statement.bindLong(1, bookmark.key);
        String mainTitle = bookmark.mainTitle;
        if (mainTitle == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, mainTitle);
        }
        String pageUrl = bookmark.pageUrl;
        if (pageUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, pageUrl);
        }
        statement.bindLong(4, bookmark.currentPageNo);
        // The boolean is stored as 1 or 0, which getAll reads back with != 0.
        statement.bindLong(5, bookmark.adAvailability ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        // nullif turns a key of 0, the default for a new Bookmark, into NULL rather than inserting
        // 0. OR ABORT makes a constraint clash fail the statement instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `BookmarkTable` (`key`,`mainTital`,`PageURL`,`currentPageNo`,`adAvailabality`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
