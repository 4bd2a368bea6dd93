/*
 * Composable text content that shows an entry's value in the label style, or the fixed "NOT
 * AVAILABLE" text when the value is null.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.ui.theme.AppDimens;
import app.compose.content.AppLocals;
import app.compose.content.Text;
import app.models.DebugInfoProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class AvailableValueLabel implements Function2 {
    public final DebugInfoProvider.DebugInfoEntry entry;

    public AvailableValueLabel(DebugInfoProvider.DebugInfoEntry entry) {
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        // The branch depends on bit 0 of the changed flags and on whether their low two bits
        // differ from 2; for changed = 2 the first argument is 0 and the second is false.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            String str = this.entry.value;
            // The style is the label field of the AppDimens read through AppLocals.localDimens.
            Text.render(str == null ? "NOT AVAILABLE" : str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppDimens) Letters.N(composer, AppLocals.localDimens)).label, composer, 0, 0, 131070);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
