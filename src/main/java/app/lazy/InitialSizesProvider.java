/*
 * Saves a grid state as a two-element Integer list: first the l() value held in d.a, then the one
 * in d.b. The saver scope is not used.
 */
package app.lazy;

import f1.z3_2;

import app.lazy.y0_2;

import kotlin.jvm.functions.Function2;

public final class InitialSizesProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.saveable.SaverScope listSaver = (androidx.compose.runtime.saveable.SaverScope) obj;
        y0_2 lazyGridLaneScrollerState = (y0_2) obj2;
        return kotlin.collections.t_2.i(new Integer[]{Integer.valueOf(((z3_2) lazyGridLaneScrollerState.d.a).l()), Integer.valueOf(((z3_2) lazyGridLaneScrollerState.d.b).l())});
    }
}
