/*
 * Runs one of two actions, chosen by a selector, using a receiver and an argument whose required
 * types depend on that selector. Both are stored as Object and cast only when invoked.
 */
package app.quickbet.ui;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.belmenix.app.entities.domain.QuickBetError;

import java.util.Map;

import app.util.HttpUrlKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionWrapper implements Function0 {
    // Chooses which action this instance performs
    public final int selector;
    /**
     * Used as a Function1 for selector 0 and as a Map.Entry for any other selector.
     */
    public final Object receiver;
    /**
     * Used as a QuickBetError for selector 0 and as a Uri otherwise.
     */
    public final Object argument;

    public MultiActionWrapper(int selector, Object receiver, Object argument) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            // Case 0 needs a Function1 receiver and a ShowInfoUrl error; another QuickBetError
            // subtype throws on the cast.
            case 0:
                ((Function1) this.receiver).invoke(HttpUrlKt.toHttpUrl(((QuickBetError.ShowInfoUrl) ((QuickBetError) this.argument)).getInfoAbsoluteUrl()));
                // The callback's own result is ignored, and Unit is returned.
                return Unit.INSTANCE;
            default:
                // Every non-zero selector, negatives included, takes this branch, and the image
                // loader call's result is returned directly.
                return DefaultBrazeImageLoader.d((Map.Entry) this.receiver, (Uri) this.argument);
        }
    }
}
