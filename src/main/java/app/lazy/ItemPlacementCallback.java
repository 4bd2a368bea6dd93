/*
 * Places two groups of f0_2 items within one placement pass. Every item in the ArrayList is placed
 * first, then every item in the List, each through q with the reverse-layout flag. The scope's a
 * flag is true for the whole pass and false afterwards.
 */
package app.lazy;

import androidx.compose.runtime.MutableState;

import app.lazy.f0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

public final class ItemPlacementCallback implements Function1 {
    public final ArrayList $movingAwayKeys;
    public final List $movingInFromEndBound;
    public final boolean $reverseLayout;
    public final MutableState $this_animateScrollScope;

    public ItemPlacementCallback(MutableState mutableState, ArrayList arrayList, List list, boolean reverseLayout) {
        this.$this_animateScrollScope = mutableState;
        this.$movingAwayKeys = arrayList;
        this.$movingInFromEndBound = list;
        this.$reverseLayout = reverseLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.a_2 scope = (Placeable.a_2) obj;
        // The flag is raised before any item is placed; if a q call throws, it stays true because
        // nothing resets it.
        scope.a = true;
        ArrayList arrayList = this.$movingAwayKeys;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((f0_2) arrayList.get(i)).q(scope, this.$reverseLayout);
        }
        List list = this.$movingInFromEndBound;
        int size2 = list.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((f0_2) list.get(i2)).q(scope, this.$reverseLayout);
        }
        Unit unit = Unit.INSTANCE;
        scope.a = false;
        // The value read here is discarded; in Compose, reading a state inside an observed scope
        // makes that scope run again when the state changes.
        this.$this_animateScrollScope.getValue();
        return Unit.INSTANCE;
    }
}
