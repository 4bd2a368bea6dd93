/*
 * Renders one filled ActionButton whose click action is a ClickHandler wrapping onClick. invoke
 * receives the Composer and an int of flags, and the flag bits decide whether the button is
 * emitted or the else branch through Letters.w runs instead.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import app.compose.content.ActionButton;
import app.compose.content.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ComposeClickLambda implements Function2 {
    public final Function1 onClick;

    public ComposeClickLambda(Function1 function1) {
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip the content when the composer reports nothing to recompose
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            Function1 function1 = this.onClick;
            boolean changed = Letters.J(composer, function1);
            Object remembered = Letters.g(composer);
            // A new ClickHandler is built only when Letters.J reports true or the value read back
            // equals Composer's empty sentinel; otherwise the value read back becomes the click
            // action.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler(1, function1);
                Letters.D(composer, remembered);
            }
            ActionButton.render((Function0) remembered, null, false, null, null, ButtonStyles.filledLambda, composer, 1572864, 62);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
