/*
 * Composable body of a button whose click runs the captured action, with its content taken from
 * DebugComposables.clearCookiesContent. The click handler is kept in the composer between
 * recompositions.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.compose.content.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ButtonBody implements Function2 {
    /**
     * Action to run on each click; when a different action arrives, the handler is rebuilt on the
     * next composition.
     */
    public final Function0 action;

    public ButtonBody(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            Function0 function0 = this.action;
            boolean changed = composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            // Reuse the remembered click handler unless the action changed
            if (changed || rememberedValue == Composer.Companion.a) {
                // An Invoker of kind 0 only calls the action. Storing it means ActionButton
                // receives the same callback instance until the action changes.
                rememberedValue = new Invoker(0, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            ActionButton.show((Function0) rememberedValue, null, false, null, null, DebugComposables.clearCookiesContent, composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
