/*
 * Stores six Function0 values, the changed flags and the defaults. Each time it is invoked with a
 * Composer, it passes them to LifecycleEffect in a fixed order.
 */
package app.scrollstate;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollStateWrapper implements Function2 {
    public final Function0 contentProvider;
    public final Function0 iconProvider;
    public final Function0 onClick;
    public final Function0 subtitleProvider;
    public final Function0 titleProvider;
    /**
     * changed gets its lowest bit set on each call, while defaults passes through unchanged as
     * LifecycleEffect's last argument.
     */
    public final int changed;
    public final int defaults;
    public final Function0 trailingProvider;


    public ScrollStateWrapper(Function0 titleProvider, Function0 subtitleProvider, Function0 iconProvider,
                              Function0 trailingProvider, Function0 onClick, Function0 contentProvider, int changed,
                              int defaults) {
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.iconProvider = iconProvider;
        this.trailingProvider = trailingProvider;
        this.onClick = onClick;
        this.contentProvider = contentProvider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The lowest bit is forced on first, so changed 0 gives 1 and changed 6 gives 7, and the
        // result then goes through ChangedFlags.update.
        int flags = changed | 1;
        flags = ChangedFlags.update(flags);
        // The providers go in constructor order, title through content, followed by the Composer,
        // the flags and the defaults.
        LifecycleEffectsKt.LifecycleEffect(this.titleProvider, this.subtitleProvider, this.iconProvider, this.trailingProvider, this.onClick, this.contentProvider, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
