/*
 * Stores every input of settingsContent and replays them into settingsContent each time it is
 * invoked with a Composer. The inputs are the PersonalSettings, the enabled and expanded switches,
 * the selected value and its change callback, the insets and the modifier. All fields are final,
 * so every call passes the same values.
 */
package app.personalsettings;

import com.belmenix.app.entities.domain.PersonalSettings;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PersonalSettingsWrapper implements Function2 {
    public final WindowInsets backAction;
    public final boolean enabled;
    public final boolean expanded;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final String selectedValue;
    public final PersonalSettings personalSetting;
    private final int changedFlags;


    public PersonalSettingsWrapper(
            PersonalSettings personalSetting,
            boolean enabled,
            boolean expanded,
            String selectedValue,
            Function1 onValueChange,
            WindowInsets backAction,
            Modifier modifier,
            int changedFlags) {
        this.personalSetting = personalSetting;
        this.enabled = enabled;
        this.expanded = expanded;
        this.selectedValue = selectedValue;
        this.onValueChange = onValueChange;
        // backAction holds WindowInsets and goes to settingsContent in sixth position, right after
        // onValueChange.
        this.backAction = backAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are the changedFlags given to the constructor, with bit 1 set on every call.
        int changed = ChangedFlags.update(changedFlags | 1);
        // The arguments keep the constructor's order, followed by the Composer and the flags. For
        // changedFlags 6, the value given to ChangedFlags.update is 6 | 1 = 7.
        PersonalSettingsScreen.settingsContent(
                personalSetting,
                enabled,
                expanded,
                selectedValue,
                onValueChange,
                backAction,
                modifier,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
