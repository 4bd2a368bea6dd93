/*
 * Registers a back-invoked callback ahead of default-priority callbacks, so it is offered back
 * events first.
 */
package app.braze.ui;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar {
    /**
     * This dispatcher API exists only from Android 13 (API 33), so older releases must not reach
     * this method.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // 1000000 is the overlay priority of OnBackInvokedDispatcher
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
