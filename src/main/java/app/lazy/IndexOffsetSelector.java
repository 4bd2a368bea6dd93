/*
 * Maps an entry to its field a minus the captured index, so with index 5 an entry whose a is 7
 * gives 2.
 */
package app.lazy;

import app.lazy.o0_2;

import kotlin.jvm.functions.Function1;

public final class IndexOffsetSelector implements Function1 {
    public final int $index;

    public IndexOffsetSelector(int index) {
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(((o0_2.a_2) obj).a - this.$index);
    }
}
