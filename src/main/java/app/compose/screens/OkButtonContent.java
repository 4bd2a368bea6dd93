/*
 * Draws a button labelled with the general OK string. Its click action is a ZeroArgAction of kind
 * 1 built over the captured MutableState. The action lives in the composer's remembered slot and
 * is rebuilt only when Letters.J returns true for the state or nothing is remembered yet. When
 * Letters.B returns false, the button is skipped.
 */
package app.compose.screens;

import com.belmenix.app.R;

import app.compose.content.ZeroArgAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import androidx.compose.runtime.MutableState;

import app.ui.ButtonsKt;
import app.compose.letters.Letters;

public final class OkButtonContent implements Function2 {
    public final MutableState state;

    public OkButtonContent(MutableState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            String string = StringResources.get(R.string.general_label_ok, composer);
            MutableState currentState = this.state;
            boolean changed = Letters.J(composer, currentState);
            Object action = composer.rememberedValue();
            if (changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Unlike the cancel button, the action is a ZeroArgAction of kind 1 rather than a
                // StateActionRunner, but it receives the same MutableState that was passed to
                // Letters.J.
                action = new ZeroArgAction(1, currentState);
                composer.updateRememberedValue(action);
            }
            ButtonsKt.button(string, (Function0) action, null, 0L, null, false, composer, 0, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
