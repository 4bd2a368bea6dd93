/*
 * Draws a button labelled with the general cancel string. Its click action is a StateActionRunner
 * of kind 0 over the captured MutableState, which sets that state to false. The action sits in the
 * composer's remembered slot and is rebuilt only when Letters.J returns true for the state or
 * nothing is remembered yet. When Letters.B returns false, the button is not drawn and the rest of
 * the group is skipped.
 */
package app.compose.screens;

import com.belmenix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import androidx.compose.runtime.MutableState;

import app.ui.ButtonsKt;
import app.compose.letters.Letters;

public final class CancelButtonContent implements Function2 {
    public final MutableState state;

    public CancelButtonContent(MutableState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            String string = StringResources.get(R.string.general_label_cancel, composer);
            MutableState currentState = this.state;
            boolean changed = Letters.J(composer, currentState);
            Object action = composer.rememberedValue();
            // Rebuilding when Letters.J is true keeps the click action bound to the current
            // MutableState instead of one remembered from an earlier composition.
            if (changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                action = new StateActionRunner(0, currentState);
                composer.updateRememberedValue(action);
            }
            ButtonsKt.button(string, (Function0) action, null, 0L, null, false, composer, 0, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
