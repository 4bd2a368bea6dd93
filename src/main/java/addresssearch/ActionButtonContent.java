/*
 * Composable body with two modes picked by kind. Kind 0 draws an icon action button whose click
 * handler clears the query. Kind 1 redraws the retry panel with the stored callback and modifier.
 * Each constructor fixes kind and fills the shared callback and target fields, and invoke casts
 * them back to the types that constructor took.
 */
package addresssearch;

import base.FunctionBase;

import content.IconActionButton;

import feedback.RetryPanel;

import runtime.ChangedFlags;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import app.compose.letters.Letters;

public final class ActionButtonContent implements Function2 {
    /**
     * Set to 0 by the (onValueChange, trailingIconClicked) constructor and to 1 by the (onRetry,
     * modifier) one; any value other than 0 takes the retry branch.
     */
    public final int kind;
    public final FunctionBase callback;
    public final Object target;

    /**
     * The changed argument is not stored; the retry branch passes ChangedFlags.update(1) instead.
     */
    public ActionButtonContent(Function0 onRetry, Modifier modifier, int changed) {
        this.kind = 1;
        this.callback = onRetry;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 onValueChange = (Function1) this.callback;
                MutableState trailingIconClicked = (MutableState) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                // Only the low two bits of the incoming flags feed this test; when it fails, the
                // else branch runs and no button is built.
                if (Letters.B(composer, changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = Letters.J(composer, onValueChange);
                    Object rememberedValue = Letters.g(composer);
                    // A new action is built when the changed result holds or the slot still holds
                    // Composer.Companion.getEmpty(); otherwise the stored instance is reused as
                    // the click handler.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Kind 0 of ClearQueryAction sends an empty string to onValueChange and
                        // then sets trailingIconClicked to false.
                        rememberedValue = new ClearQueryAction(0, onValueChange, trailingIconClicked);
                        Letters.D(composer, rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    IconActionButton.render(onClick, null, false, null, null, ComposableSingletons.streetFieldLambda, composer, 1572864, 62);

                } else {
                    Letters.w(composer);
                }
                return Unit.INSTANCE;
            default:
                Function0 onRetry = (Function0) this.callback;
                Modifier modifier = (Modifier) this.target;
                // The flags come from the constant 1 rather than from any incoming value.
                RetryPanel.show(onRetry, modifier, (androidx.compose.runtime.Composer) obj, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }

    public ActionButtonContent(Function1 onValueChange, MutableState trailingIconClicked) {
        this.kind = 0;
        this.callback = onValueChange;
        this.target = trailingIconClicked;
    }
}
