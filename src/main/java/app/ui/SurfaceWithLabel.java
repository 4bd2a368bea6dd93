/*
 * Draws a clickable surface whose content is the title, using the stored click handler, modifier
 * and enabled flag. The button shape comes from ThemeColors, read through Letters.N with
 * ThemeLocals.themeColors. The default ButtonColors are copied with their second and fourth colors
 * replaced. Drawing happens only when Letters.B returns true.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.compose.content.ButtonColors;
import app.compose.content.ButtonColorsKt;
import app.compose.content.SurfaceKt;
import app.compose.content.ThemeColors;
import app.compose.content.ThemeLocals;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import shapes.ButtonShape;

import app.analytics.BasicColors;
import app.analytics.ColorTokens;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class SurfaceWithLabel implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final String title;

    public SurfaceWithLabel(Function0 onClick, Modifier modifier, boolean enabled, String title) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            // A ButtonShape taken from the theme; it precedes the colors in the ClickableSurface
            // call.
            ButtonShape colors = ((ThemeColors) Letters.N(composer, ThemeLocals.themeColors)).buttonShape;
            ButtonColors buttonColors = ButtonColorsKt.defaults(composer);
            long containerColor = BasicColors.Black;
            long contentColor = ColorTokens.buttonContent;
            // copy keeps backgroundColor and disabledBackgroundColor from the defaults and puts
            // BasicColors.Black and ColorTokens.buttonContent into the second and fourth slots.
            ButtonColors colors1 = buttonColors.copy(buttonColors.backgroundColor, containerColor, buttonColors.disabledBackgroundColor, contentColor);
            // A ContentLambda with kind 0 and the title is wrapped by rememberLambda under a fixed
            // key and then handed to ClickableSurface as its content.
            ComposableLambda content = ComposableLambdaFactory.rememberLambda(-2136468946, new ContentLambda(0, title), composer);
            // The two nulls, 805306368 and 480 are passed as they are.
            SurfaceKt.ClickableSurface(onClick, modifier, enabled, colors, colors1, null, null, content, composer, 805306368, 480);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
