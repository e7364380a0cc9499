package bookmark;

import java.io.Serializable;

public final class Bookmark implements Serializable {
    public boolean adAvailability;
    public int currentPageNo;

    public int key;

    public String mainTitle;

    public String pageUrl;

    /**
     * Leaves the strings null, the numbers 0 and adAvailability false. getAll fills every field.
     */
    public Bookmark() {
    }

    // Creates a bookmark with default values; the argument is not used
    public Bookmark(int i) {
        this.mainTitle = "";
        this.pageUrl = "";
        this.currentPageNo = 0;
        this.adAvailability = true;
    }
}
