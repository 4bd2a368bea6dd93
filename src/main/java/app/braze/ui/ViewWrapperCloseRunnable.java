/*
 * Runnable that calls a static DefaultInAppMessageViewWrapper method each time run executes and
 * holds no state.
 */
package app.braze.ui;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class ViewWrapperCloseRunnable implements Runnable {
    @Override
    public final void run() {
        DefaultInAppMessageViewWrapper.q();
    }
}
