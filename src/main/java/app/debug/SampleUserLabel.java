/*
 * Composable text content that shows a fixed sample user name in themeColor05 with no text style.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.analytics.ThemeColors;
import app.compose.content.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class SampleUserLabel implements Function2 {

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            // Uses the same color and trailing ints as the host address and masked labels.
            Text.render("demo_user_1", null, ThemeColors.Packed.themeColor05, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
