/*
 * Composable body that shows one icon button whose alpha comes from the theme's content color and
 * whose click action is built from the stored onClick and visibleState. invoke reads the composer
 * and flags, then either renders through ButtonsHolder.iconButton with the
 * ButtonRowContents.buttonContent slot or skips the group when Letters.B returns false. The click
 * action lives in the composer's remembered slot, so it is not rebuilt on every pass.
 */
package app.ui;

import material.ButtonsHolder;
import material.ColorRoleTokens;
import material.ColorSchemeLookup;
import material.ThemeColors;
import material.ThemeLocals;

import draw.AlphaModifiers;

import graphics.Color;

import androidx.compose.ui.Modifier;

import runtime.ColorKey;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.compose.letters.Letters;

public final class ButtonRowWrapper implements Function2 {
    public final Function0 onClick;
    public final MutableState visibleState;

    public ButtonRowWrapper(Function0 onClick, MutableState visibleState) {
        this.onClick = onClick;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int flags = ((Number) changedValue).intValue();
        // With flags 2, (flags & 3) != 2 is false; with flags 3 it is true and flags & 1 is 1.
        // Letters.B's answer to these picks rendering or skipping.
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            ColorKey contentRole = ColorRoleTokens.contentColorRole;
            // The theme's color scheme is looked up by the content role token, and Color.d of that
            // color's a field becomes the alpha for the modifier below.
            float alpha = Color.d(((Color) ColorSchemeLookup.fromToken(((ThemeColors) Letters.N(composer, ThemeLocals.localColors)).colorScheme, contentRole).value).a);
            Modifier alphaModifier = AlphaModifiers.alpha(Modifier.Companion, alpha);
            Function0 clickAction = this.onClick;
            boolean changed = Letters.J(composer, clickAction);
            Object remembered = composer.rememberedValue();
            // A new ButtonAction is stored when Letters.J returns true for the current onClick, or
            // when the slot is still empty on first composition. Otherwise the stored instance is
            // passed again.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ButtonAction(0, clickAction, this.visibleState);
                composer.updateRememberedValue(remembered);
            }
            ButtonsHolder.iconButton((Function0) remembered, alphaModifier, false, null, null, ButtonRowContents.buttonContent, composer, 1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
