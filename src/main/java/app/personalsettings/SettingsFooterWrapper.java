/*
 * Keeps an index, insets and a modifier so that sectionTitle can be composed again with them each
 * time this function is invoked with a Composer.
 */
package app.personalsettings;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SettingsFooterWrapper implements Function2 {
    public final int index;
    /**
     * The rowState field holds the WindowInsets given as formFieldState.
     */
    public final WindowInsets rowState;
    public final Modifier modifier;


    public SettingsFooterWrapper(int index,
                                 WindowInsets formFieldState,
                                 Modifier modifier,
                                 int changedFlags) {
        this.index = index;
        this.rowState = formFieldState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int index = this.index;
        Modifier modifier = this.modifier;
        // The flags are ChangedFlags.update(7) on every call and are not taken from any stored
        // value.
        int changed = ChangedFlags.update(7);
        PersonalSettingsScreen.sectionTitle(index, rowState, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
