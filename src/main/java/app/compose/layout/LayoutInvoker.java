/*
 * Holds the arguments for ContentHostKt.DoubleHeaderLazyColumn and replays that call when it is
 * invoked as a two-argument function with a Composer. The Integer argument is only cast and
 * null-checked with getClass, and its value is ignored.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class LayoutInvoker implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;

    public final ScrollStateHolder shape;

    public final Function1 onChange;

    public final int count;

    public final int flags;

    public LayoutInvoker(
            Modifier modifier,
            ScrollStateHolder shape,
            Function1 onChange,
            int count,
            int flags
    ) {
        this.modifier = modifier;
        this.shape = shape;
        this.onChange = onChange;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 of count is forced on before updateChangedFlags, so count 4 becomes 5. flags goes
        // through unchanged as the final argument.
        int i = ChangedFlags.updateChangedFlags(count | 1);
        ContentHostKt.DoubleHeaderLazyColumn(modifier, shape, onChange, composer, i, flags);
        return Unit.INSTANCE;
    }

}
