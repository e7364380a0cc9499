package bookmark;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.DatabaseClass;

import h1.g_2;
import l1.e_2;

public final class BookmarkInsertionAdapter extends g_2 {
    public BookmarkInsertionAdapter(DatabaseClass databaseClass) {
        super(databaseClass);
    }

    // Binds the bookmark's columns to the insert statement
    @Override // h1.g_2
    public final void d(e_2 statement, Object obj) {
        Bookmark bookmark = (Bookmark) obj;
        statement.r(1, bookmark.key);
        String mainTitle = bookmark.mainTitle;
        if (mainTitle == null) {
            statement.G(2);
        } else {
            statement.k(2, mainTitle);
        }
        String pageUrl = bookmark.pageUrl;
        if (pageUrl == null) {
            statement.G(3);
        } else {
            statement.k(3, pageUrl);
        }
        statement.r(4, bookmark.currentPageNo);
        // Stored as 1 or 0, and getAll reads any nonzero value as true.
        statement.r(5, bookmark.adAvailability ? 1 : 0);
    }

    @Override
    public final String b() {
        // nullif binds a key of 0 as NULL. A duplicate key aborts the insert. Column names keep
        // the table's own spelling.
        return "INSERT OR ABORT INTO `BookmarkTable` (`key`,`mainTital`,`PageURL`,`currentPageNo`,`adAvailabality`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
