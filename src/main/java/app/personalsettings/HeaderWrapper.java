/*
 * Composes settingsDivider again with the stored modifier each time it is invoked with a Composer
 * and an Integer.
 */
package app.personalsettings;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class HeaderWrapper implements Function2 {
    public final Modifier modifier;

    public HeaderWrapper(Modifier modifier, int changedFlags) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are ChangedFlags.update(1) and do not vary from call to call.
        PersonalSettingsScreen.settingsDivider(modifier, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
