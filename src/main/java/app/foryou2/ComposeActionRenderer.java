/*
 * Holds a Banner call's url, action callback, modifier and changed mask, so the call can be
 * repeated later with whatever Composer invoke receives.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import okhttp3.HttpUrl;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeActionRenderer implements Function2 {
    public final HttpUrl data;
    public final Function0 onAction;
    public final Modifier theme;
    public final int changed;

    public ComposeActionRenderer(HttpUrl data, Function0 onAction, Modifier theme, int changed) {
        this.data = data;
        this.onAction = onAction;
        this.theme = theme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        final int i = this.changed;
        // rawChanged is ignored. The stored mask gets bit 0 set before ChangedFlags.update, so a
        // changed value of 6 is passed as update(7).
        ForYouScreenKt.Banner(this.data, this.onAction, this.theme, composer, ChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }
}
