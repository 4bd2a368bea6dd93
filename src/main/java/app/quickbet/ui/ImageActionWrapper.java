/*
 * Performs one of two actions on its stored argument, based on the selector: it either clears a
 * boolean state or returns a value derived from an ImageView.
 */
package app.quickbet.ui;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageActionWrapper implements Function0 {
    // Chooses which action this instance performs
    public final int selector;
    /**
     * A MutableState for selector 0 and an ImageView for every other selector.
     */
    public final Object argument;

    public ImageActionWrapper(int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any selector but 0 casts the argument to ImageView, so a MutableState here
                // throws ClassCastException.
                return BrazeImageUtils.l((ImageView) this.argument);
        }
    }
}
