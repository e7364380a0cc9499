package bookmark;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.DatabaseClass;

import h1.u_2;

public final class BookmarkDeletionAdapter extends u_2 {
    public BookmarkDeletionAdapter(DatabaseClass databaseClass) {
        super(databaseClass);
    }

    @Override // h1.u_2
    public final String b() {
        // The only placeholder is the key. Deleting a key that isn't there changes nothing.
        return "delete from BookmarkTable where `key`= ?";
    }
}
