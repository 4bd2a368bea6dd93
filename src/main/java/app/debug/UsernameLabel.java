/*
 * Composable text content that shows the caption "Username" in the label style read through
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

public final class UsernameLabel implements Function2 {

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        // When the check on the changed flags fails, nothing is rendered and Letters.w is called
        // instead.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            Text.render("Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, Letters.N(composer, AppLocals.localDimens).label, composer, 6, 0, 131070);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
