/*
 * Composable content that draws the back arrow icon with the text "Back" when the check on the
 * changed flags passes, and otherwise calls Letters.w.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.compose.content.ContentBox;

import icons.BackArrow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class BackIcon implements Function2 {

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            ContentBox.draw(BackArrow.get(), "Back", null, 0L, composer, 48, 12);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
