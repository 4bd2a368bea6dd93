/*
 * Calls p_2.h again for one index and content object when Compose recomposes it, passing the
 * Composer and x2_2.a(1). Both the construction-time mask and the mask passed to invoke are
 * ignored.
 */
package app.lazy;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import app.lazy.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemKeyComposable implements Function2 {
    public final p_2 $tmp0_rcvr;
    public final int $index;
    public final Object $content;

    public LazyItemKeyComposable(p_2 itemProvider, int index, Object content, int changed) {
        this.$tmp0_rcvr = itemProvider;
        this.$index = index;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedChanged = x2_2.a(1);
        this.$tmp0_rcvr.h(this.$index, this.$content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
