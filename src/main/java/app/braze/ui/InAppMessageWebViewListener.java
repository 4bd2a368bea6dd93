/*
 * Web view client state listener that captures a view wrapper, manager and activity at
 * construction and, when a() fires, passes all three to a static manager method in that same
 * order. These final references keep the activity reachable for as long as the listener lives.
 */
package app.braze.ui;

import android.app.Activity;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.IInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener;

public final class InAppMessageWebViewListener implements IWebViewClientStateListener {
    public final Activity activity;
    public final BrazeInAppMessageManager manager;
    public final IInAppMessageViewWrapper viewWrapper;

    public InAppMessageWebViewListener(IInAppMessageViewWrapper viewWrapper, BrazeInAppMessageManager manager, Activity activity) {
        this.viewWrapper = viewWrapper;
        this.manager = manager;
        this.activity = activity;
    }

    public final void a() {
        BrazeInAppMessageManager manager = this.manager;
        Activity activity = this.activity;
        BrazeInAppMessageManager.p(viewWrapper, manager, activity);
    }
}
