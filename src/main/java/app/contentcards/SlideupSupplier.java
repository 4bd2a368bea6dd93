/*
 * Defers one of two static calls, chosen by the constructor's selector: 0 returns
 * BrazeContentCardUtils.a(), and any other value returns InAppMessageSlideup.l().
 */
package app.contentcards;

import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.ui.contentcards.BrazeContentCardUtils;

import kotlin.jvm.functions.Function0;

public final class SlideupSupplier implements Function0 {
    public final int selector;

    public SlideupSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeContentCardUtils.a();
            default:
                return InAppMessageSlideup.l();
        }
    }
}
