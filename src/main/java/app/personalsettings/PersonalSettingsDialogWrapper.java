/*
 * Captures the settings, a content function, window insets and a modifier, and passes them to
 * notificationSettings in that order each time it is invoked with a Composer. The stored
 * changedFlags is folded into the flags for that call.
 */
package app.personalsettings;

import com.belmenix.app.entities.domain.PersonalSettings;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PersonalSettingsDialogWrapper implements Function2 {
    public final Function2 content;
    public final int changedFlags;
    public final Modifier modifier;
    public final PersonalSettings personalSettings;
    /**
     * The field named rowState holds the WindowInsets given as formFieldState, and it is sent as
     * notificationSettings' third argument.
     */
    public final WindowInsets rowState;

    public PersonalSettingsDialogWrapper(PersonalSettings personalSettings,
                                         Function2 content,
                                         WindowInsets formFieldState,
                                         Modifier modifier,
                                         int changedFlags) {
        this.personalSettings = personalSettings;
        this.content = content;
        this.rowState = formFieldState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before ChangedFlags.update, so stored flags 4 become 5 and 5
        // stays 5.
        PersonalSettingsScreen.notificationSettings(this.personalSettings,
                this.content,
                this.rowState,
                this.modifier,
                composer,
                ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
