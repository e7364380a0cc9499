package models;

import java.io.Serializable;

/**
 * One page of a category, as CategoryAdapter.loadCategory builds it; sent to FullScreenAct in an
 * intent, so it is serializable.
 */
public class CategoryModel implements Serializable {
    /** The page's drawable id, 0 when no drawable has the page's name. */
    public int imageId;
    /** The category's name. */
    public String name;
}
