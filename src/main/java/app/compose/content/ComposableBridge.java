package app.compose.content;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a captured color, callback and two booleans to IndicatorKt.Indicator, using the
 * composer given to invoke. The int passed as the second argument is unboxed but not forwarded.
 * The changed flags come from updateChangedFlags(1) on every call.
 */
public final class ComposableBridge implements Function2 {
    public final long color;
    public final Function0 content;
    public final boolean enabled;
    public final boolean active;

    public ComposableBridge(long j, Function0 function0, boolean z, boolean z2, int i) {
        this.color = j;
        this.content = function0;
        this.enabled = z;
        this.active = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        int flags = ChangedFlags.updateChangedFlags(1);

        IndicatorKt.Indicator(
                this.color,
                this.content,
                this.enabled,
                this.active,
                composer,
                flags
        );

        return Unit.INSTANCE;
    }
}
