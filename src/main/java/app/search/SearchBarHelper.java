/*
 * Sets a SearchBar's handwriting bounds offsets from the given left and right values, with top and
 * bottom both zero.
 */
package app.search;

import com.google.android.material.search.SearchBar;

public final class SearchBarHelper {
    public static void applyHandwritingOffsets(SearchBar searchBar, float x1, float x2) {
        searchBar.setHandwritingBoundsOffsets(x1, 0.0f, x2, 0.0f);
    }
}
