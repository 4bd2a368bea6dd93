/*
 * When the gate on the incoming int passes, draws one icon from IconVectors.vector() through
 * ContentBox.draw; otherwise it calls Letters.w.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.compose.content.ContentBox;

import icons.IconVectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class PlaceholderLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // For example, an int of 2 sends (0, false) to the gate and 3 sends (1, true).
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            ContentBox.draw(IconVectors.vector(), "", null, 0L, composer, 48, 12);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
