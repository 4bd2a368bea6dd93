/*
 * Restart function that re-invokes InfoCardKt.InfoCardView with the captured message, click
 * callback, modifier, enabled state and defaults mask.
 */
package app.error.ui;

import androidx.compose.runtime.Composer;

import app.compose.runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoCardWrapper implements Function2 {
    public final UiError.UiErrorMessage info;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaults;

    public InfoCardWrapper(UiError.UiErrorMessage info, Function0 onClick, Modifier modifier, boolean enabled, int changedFlags, int defaults) {
        this.info = info;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored changed flags before they are updated, so 0 becomes 1; the
        // defaults mask goes through as stored and the int argument of invoke plays no part.
        int flags = ChangedFlags.updateChangedFlags(changedFlags | 1);

        InfoCardKt.InfoCardView(info, onClick, modifier, enabled, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
