/*
 * Keeps an argument set for ForYouScreenKt.Header, the header item, an enabled flag, a change
 * callback, a modifier and a BackAction, and repeats that call on invoke.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import app.layout.BackAction;

import app.lazylist.ForYouElement2;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeToggleRenderer implements Function2 {
    public final Modifier theme;
    public final BackAction style;

    /**
     * The changed argument is not stored; the other five values fill final fields.
     */
    public ComposeToggleRenderer(ForYouElement2.Header item, boolean enabled, Function1 onChange, Modifier theme, BackAction style, int changed) {
        this.item = item;
        this.enabled = enabled;
        this.onChange = onChange;
        this.theme = theme;
        this.style = style;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        // Header receives theme before style, matching the constructor order. The flags are always
        // update(1), whatever rawChanged holds.
        ForYouScreenKt.Header(this.item, this.enabled, this.onChange, this.theme, this.style, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }

    public final boolean enabled;
    public final Function1 onChange;
    public final ForYouElement2.Header item;
}
