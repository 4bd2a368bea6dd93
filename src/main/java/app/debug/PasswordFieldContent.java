/*
 * Composable content with two bodies chosen by the int passed in. Variant 0 renders the caption
 * "Password" in the label style. Any other variant emits no content, and calls Letters.w only when
 * the check on the changed flags fails.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.ui.theme.AppDimens;
import app.compose.content.AppLocals;
import app.compose.content.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class PasswordFieldContent implements Function2 {
    // Selects which of the two bodies invoke runs
    public final int variant;

    /**
     * Any value other than 0 selects the empty body; the value is not range-checked.
     */
    public PasswordFieldContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
                    Text.render("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, Letters.N(composer, AppLocals.localDimens).label, composer, 6, 0, 131070);
                } else {
                    Letters.w(composer);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // The condition is negated, so when the check passes this body emits nothing,
                // which leaves the slot empty.
                if (!Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
                    Letters.w(composer);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
