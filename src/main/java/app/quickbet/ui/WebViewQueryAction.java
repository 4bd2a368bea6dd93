/*
 * Returns one of four values, chosen by a selector, each computed from the stored argument cast to
 * the type its branch needs. Nothing is cached, so every invoke recomputes.
 */
package app.quickbet.ui;

import android.net.Uri;
import android.webkit.WebView;

import com.braze.storage.y1_2;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class WebViewQueryAction implements Function0 {
    // Chooses which action this instance performs
    public final int selector;
    /**
     * A g8.c_2 for selector 0, a WebView.HitTestResult for 1, a String for 2, and a Uri for any
     * other selector.
     */
    public final Object argument;

    public WebViewQueryAction(int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The value of h() on the stored object is returned directly.
                return ((g8.c_2) this.argument).h();
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$6.f((WebView.HitTestResult) this.argument);
            case 2:
                // Selector 2 reads from y1_2 with the String argument.
                return y1_2.b((String) this.argument);
            default:
                // Any selector above 2 or below 0 treats the argument as a Uri.
                return BrazeImageUtils.i((Uri) this.argument);
        }
    }
}
