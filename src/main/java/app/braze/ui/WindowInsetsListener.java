/*
 * Insets listener that forwards each insets pass to a static view wrapper method, together with
 * the wrapper and view captured at construction.
 */
package app.braze.ui;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import insets.ViewInsets;

public final class WindowInsetsListener implements insets.InsetsListener {
    public final View view;
    public final DefaultInAppMessageViewWrapper wrapper;

    public WindowInsetsListener(DefaultInAppMessageViewWrapper wrapper, View view) {
        this.wrapper = wrapper;
        this.view = view;
    }

    @Override
    public final ViewInsets onApplyInsets(ViewInsets insets, View view) {
        // The stored view and the callback's view parameter can differ; both are passed, stored
        // one first, followed by the incoming insets.
        return DefaultInAppMessageViewWrapper.m(wrapper, this.view, view, insets);
    }
}
