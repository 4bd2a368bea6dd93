/*
 * Uses the changed Integer to choose between calling SettingsItemKt.SettingsBackground with null
 * and 0 or calling composer.skipToGroupEnd().
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.compose.letters.Letters;

public final class PreviewLambda implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For 2, B gets 0 and false; for 3, it gets 1 and true.
        int changedValue = ((Integer) changedArg).intValue();
        // draws the content unless the composer may skip this group
        if (Letters.B(composer, changedValue & 1, (changedValue & 3) != 2)) {
            SettingsItemKt.SettingsBackground(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
