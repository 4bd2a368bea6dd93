/*
 * Renders one string through Text.render in the supplied text style, with the style's color given
 * one of two alpha levels chosen by the emphasized flag. As a Function2, invoke takes the composer
 * and an Integer of changed bits. It renders only when Letters.B returns true, and otherwise calls
 * Letters.w.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.compose.content.Text;

import graphics.ColorUtilsKt;

import text.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class AlphaText implements Function2 {
    public final String text;
    public final boolean emphasized;
    public final ColorValue textStyle;

    public AlphaText(String text, boolean emphasized, ColorValue textStyle) {
        this.text = text;
        this.emphasized = emphasized;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // The third argument is false only when the two low bits of changed are exactly 2, e.g.
        // changed 2 or 6; changed 0, 1 or 3 gives true.
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            boolean emphasized = this.emphasized;
            ColorValue textStyle = this.textStyle;
            // Emphasized text gets alpha 0.6 and plain text gets 0.3, both applied to
            // textStyle.color(), so the style supplies the base color as well as the typography.
            long color = emphasized ? ColorUtilsKt.withAlpha(0.6F, textStyle.color()) : ColorUtilsKt.withAlpha(0.3F, textStyle.color());
            Text.render(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
