/*
 * Composable text content that shows the welcome heading in the headline style read through
 * AppLocals.localDimens.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.ui.theme.AppDimens;
import app.compose.content.AppLocals;
import app.compose.content.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class DebugMenuTitle implements Function2 {

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            // Unlike the label captions in this package, this call passes 2 and 1 among the middle
            // ints and uses the trailing ints 24960 and 110590.
            Text.render("Welcome to Debug Menu", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, Letters.N(composer, AppLocals.localDimens).headline, composer, 6, 24960, 110590);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
