/*
 * Captures a title, subtitle, modifier, enabled flag, content function and two int masks, then on
 * invoke forwards them to SettingsItemKt.SettingsItem with the composer.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class FlaggedContentLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * A three-argument function handed through unchanged as SettingsItem's content.
     */
    public final Function3 content;
    public final int changed;
    /**
     * Passed as SettingsItem's last argument exactly as captured; unlike changed, it is neither
     * ORed with 1 nor run through updateChangedFlags.
     */
    public final int defaults;

    public FlaggedContentLambda(String title, String subtitle, Modifier modifier, boolean enabled, Function3 content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets bit 0, so 2 becomes 3 and 3 stays 3.
        SettingsItemKt.SettingsItem(this.title, this.subtitle, this.modifier, this.enabled, this.content, composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
