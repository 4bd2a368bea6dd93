/*
 * Defers one static call that takes the stored argument, chosen by kind: a String for 0, a WebView
 * hit-test result for 1, and a Uri otherwise. The cast happens inside invoke, so a mismatched
 * argument fails only when the supplier runs.
 */
package app.braze.ui;

import android.net.Uri;
import android.webkit.WebView;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class ArgSupplier implements Function0 {
    public final Object argument;
    public final int kind;

    public ArgSupplier(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.X((String) argument);
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$6.c((WebView.HitTestResult) argument);
            // Kind 2 and every unmatched value, negatives included, reach this Uri branch.
            default:
                return BrazeImageUtils.c((Uri) argument);
        }
    }
}
