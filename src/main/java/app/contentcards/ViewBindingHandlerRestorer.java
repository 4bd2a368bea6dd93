package app.contentcards;

import android.os.Bundle;

import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

/**
 * Restores the view binding handler
 */
public final class ViewBindingHandlerRestorer {
    /**
     * Load the view binding handler from the saved instance state bundle
     *
     * @return the view binding handler
     */
    public static Object loadViewBindingHandler(Bundle savedInstanceState) {
        // Returns null if nothing was stored under this key; a null bundle throws
        // NullPointerException.
        return savedInstanceState.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
    }
}
