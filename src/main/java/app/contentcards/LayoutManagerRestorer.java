package app.contentcards;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Restores the layout Manager parcelable
 */
public final class LayoutManagerRestorer {
    /**
     * Load the content cards layout manager from the saved instance state bundle
     *
     * @return the content cards layout manager
     */
    public static Object loadLayoutManager(Bundle savedInstanceState) {
        // Read as a plain Parcelable, so any saved state type is accepted; an absent key gives
        // null.
        return savedInstanceState.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
    }
}
