/*
 * Composable body whose kind 0 draws an icon on a background. The background uses the scheme's
 * background colour and the default round shape, and the icon is tinted with the foreground
 * colour; both colours are read from ColorSchemeLocal. Any other kind instead acts as a saver
 * function that returns the value currently held by a SportIdMapper.
 */
package addresssearch;

import app.compose.content.ColorSchemeLocal;
import app.compose.content.ContentBox;
import content.ContentColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import saveable.SaverScope;

import widgets.SportIdMapper;

import drawing.BackgroundKt;

import shape.RoundShape;
import shape.RoundShapes;

import androidx.compose.ui.Modifier;

import icons.JsBridge;
import app.compose.letters.Letters;

public final class LabelContent implements Function2 {
    public final int kind;

    /**
     * Kind only chooses the branch; no other state is captured.
     */
    public LabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                // Skips the content when the inputs are unchanged.
                if (Letters.B(composer, changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The colours are read as ContentColors long values; the background colour
                    // fills the round shape behind the icon.
                    final long colorBackground = ((ContentColors) Letters.N(composer, ColorSchemeLocal.local)).background;
                    RoundShape shape = RoundShapes.defaultShape;
                    Modifier iconModifier = BackgroundKt.background(Modifier.Companion, colorBackground, shape);
                    final long colorImageTint = ((ContentColors) Letters.N(composer, ColorSchemeLocal.local)).foreground;

                    // The icon from JsBridge.icon() gets iconModifier, so the background and shape
                    // sit under the tinted image.
                    ContentBox.render(JsBridge.icon(), "", iconModifier, colorImageTint, composer, 48, 0);
                } else {
                    Letters.w(composer);
                }
                return Unit.INSTANCE;
            default:
                SaverScope saverScope = (SaverScope) obj;
                // The SaverScope argument is not used; the result is whatever holder contains at
                // the time of the call.
                return ((SportIdMapper) obj2).holder.get();
        }
    }
}
