/*
 * Click listener that passes the clicked view to a static DefaultInAppMessageViewWrapper method
 * and keeps no state of its own.
 */
package app.braze.ui;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DefaultInAppMessageViewWrapper.l(view);
    }
}
