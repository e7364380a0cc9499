/*
 * Room access contract for saved bookmarks: list all, count rows with one page URL, insert one,
 * and delete by key.
 */
package bookmark;

import java.util.ArrayList;

public interface BookmarkDao {
    ArrayList<Bookmark> getAll();

    String getCountByPageUrl(String PageURL);

    void insert(Bookmark bookmark);

    void deleteByKey(int key);
}
