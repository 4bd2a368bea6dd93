/*
 * Composable content lambda with two shapes, chosen by constructor: one draws an outlined action
 * button wired to a stored Function1, the other shows a ScreenState through ScreenHost. kind
 * records which constructor ran, and invoke casts action back to the type that constructor took.
 */
package app.ui.callbacks;

import app.compose.content.ActionButtons;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screen.ScreenHost;
import screen.ScreenState;
import app.compose.letters.Letters;

public final class ActionButtonContent implements Function2 {
    public final int kind;
    public final Object action;

    public ActionButtonContent(Function1 action) {
        this.kind = 0;
        this.action = action;
    }

    public ActionButtonContent(ScreenState action, int flags) {
        this.kind = 1;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0: {
                Function1 callback = (Function1) action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = (Integer) flagsObj;
                // The low bit of the flags, and whether the two low bits equal 2, go to Letters.B.
                // When it returns false, nothing is drawn and the group is skipped.
                if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(callback);
                    Object value = composer.rememberedValue();
                    // The MultiActionRunner is rebuilt only when the callback differs from the
                    // last composition or nothing is remembered yet. Recompositions with the same
                    // callback therefore reuse one instance.
                    if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        value = new MultiActionRunner(0, callback);
                        composer.updateRememberedValue(value);
                    }
                    ActionButtons.actionButton((Function0) value, null, false, null, null, ButtonStyles.outlinedLambda, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScreenState action = (ScreenState) this.action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) flagsObj).getClass();
                int changed = ChangedFlags.a(1);
                ScreenHost.show(action, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
