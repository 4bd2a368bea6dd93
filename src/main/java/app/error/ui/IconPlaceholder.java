/*
 * Restart function for ErrorContentKt.MaintenanceIcon: when the composer calls it, it replays the
 * stored style and modifier with the captured changed flags.
 */
package app.error.ui;

import androidx.compose.runtime.Composer;

import app.compose.layout.BackAction;
import app.compose.runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPlaceholder implements Function2 {
    public final BackAction style;
    public final Modifier modifier;
    public final int changedFlags;

    public IconPlaceholder(BackAction style, Modifier modifier, int changedFlags) {
        this.style = style;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed in before updateChangedFlags, so stored flags of 4 go in as 5; the
        // incoming int argument plays no part.
        int flags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        final BackAction style = this.style;
        final Modifier modifier = this.modifier;

        ErrorContentKt.MaintenanceIcon(style, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
