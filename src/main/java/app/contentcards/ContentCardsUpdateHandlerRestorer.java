package app.contentcards;

import android.os.Bundle;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;

/**
 * Restores the content cards update handler
 */
public final class ContentCardsUpdateHandlerRestorer {
    /**
     * Load the content cards update handler from the saved instance state bundle
     *
     * @return the content cards update handler
     */
    public static Object loadUpdateHandler(Bundle savedInstanceState) {
        Class<IContentCardsUpdateHandler> clazz = IContentCardsUpdateHandler.class;
        // This typed getParcelable overload needs API 33, and it returns null when nothing was
        // saved under the key.
        return savedInstanceState.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", clazz);
    }
}
