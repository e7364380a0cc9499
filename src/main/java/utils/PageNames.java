/*
 * Joins a prefix and page number into a drawable name, e.g. ("page", 5) gives "page5".
 */
package utils;

public final class PageNames {
    // Name of a page drawable, such as "page33"
    public static String build(String prefix, int pageNumber) {
        return prefix + pageNumber;
    }
}
