/*
 * Replays settingsScreen with a captured LoadState, EventHandler, modifier and insets whenever it
 * is invoked with a Composer, giving the same four inputs on every call.
 */
package app.personalsettings;

import app.ui.LoadState;

import app.events.EventHandler;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SettingsSectionWrapper implements Function2 {
    /**
     * The field names differ from what they hold: colors holds the insets passed as backAction,
     * section holds the LoadState and state holds the EventHandler.
     */
    public final WindowInsets colors;
    public final Modifier modifier;
    public final LoadState section;
    public final EventHandler state;

    public SettingsSectionWrapper(LoadState loadState,
                                  EventHandler eventHandler,
                                  Modifier modifier,
                                  WindowInsets backAction, int changedFlags) {
        this.section = loadState;
        this.state = eventHandler;
        this.modifier = modifier;
        this.colors = backAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The order is section, state, modifier, colors, then the Composer and
        // ChangedFlags.update(385), the same flags on every call.
        PersonalSettingsScreen.settingsScreen(this.section, this.state, this.modifier, this.colors, composer, ChangedFlags.update(385));
        return Unit.INSTANCE;
    }
}
