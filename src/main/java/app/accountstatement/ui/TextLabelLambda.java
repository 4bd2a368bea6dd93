/*
 * Draws a stored string with the regular style of CommonTextStyleSets.mediumStyles, leaving the
 * other Text parameters at zero or null, unless the Letters.B check on the invocation flags is
 * false.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import app.compose.content.Text;

import app.ui.theme.CommonTextStyleSets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class TextLabelLambda implements Function2 {
    public final String text;

    public TextLabelLambda(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (Letters.B(composer, ((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            Text.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, CommonTextStyleSets.mediumStyles.regularStyle, composer, 0, 12582912, 131070);
        } else {
            // A false result skips the group instead of drawing the text.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
