/*
 * Follows the same steps as ColorStateLabel: the text is drawn in the color held by a MutableState
 * and in the labelText style taken from AppDimens through AppLocals.dimens. Rendering happens only
 * when Letters.B returns true; otherwise Letters.w is called and Unit is returned.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.ui.theme.AppDimens;
import app.compose.content.AppLocals;
import app.compose.content.Text;

import graphics.ColorUtilsKt;

import androidx.compose.runtime.MutableState;

import text.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ColorStateText implements Function2 {
    public final String text;
    public final MutableState colorState;

    public ColorStateText(String text, MutableState colorState) {
        this.text = text;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            // A state value that is not a ColorUtilsKt fails here with ClassCastException, and a
            // null value fails with NullPointerException on the field read.
            long color = ((ColorUtilsKt) colorState.getValue()).value;
            ColorValue textStyle = ((AppDimens) Letters.N(composer, AppLocals.dimens)).labelText;
            Text.render(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
