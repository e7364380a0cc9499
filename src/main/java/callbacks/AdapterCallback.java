/*
 * Lets an adapter hand a tapped list of bookmarks back to its host screen.
 */
package callbacks;

import java.util.List;

import bookmark.Bookmark;

/**
 * Implemented by BookMarks_Activity: opens the given bookmarks in the full-screen reader.
 */
public interface AdapterCallback {
    void openFullScreen(List<Bookmark> categoryModelList);
}
