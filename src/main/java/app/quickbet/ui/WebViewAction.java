/*
 * Runs one of three actions, picked by a selector, on its stored argument. It either sends the
 * tax-info toggle event to a callback or returns a value derived from a WebView hit test result or
 * a String.
 */
package app.quickbet.ui;

import android.webkit.WebView;

import com.braze.storage.y1_2;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import app.eventlist.BetSlipEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebViewAction implements Function0 {
    // Chooses which action this instance performs
    public final int selector;
    /**
     * A Function1 for selector 0, a WebView.HitTestResult for 1, and a String for any other
     * selector.
     */
    public final Object argument;

    public WebViewAction(int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ((Function1) this.argument).invoke(BetSlipEvent.TaxInfoVisibilityToggle.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$6.a((WebView.HitTestResult) this.argument);
            default:
                // Selectors other than 0 and 1, including negatives, cast the argument to String.
                return y1_2.a((String) this.argument);
        }
    }
}
