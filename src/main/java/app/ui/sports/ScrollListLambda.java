/*
 * Replays a SportsRow call with eleven captured values: insets, an immutable item map, a scroll
 * position, scroll and select callbacks, the selected index, a modifier, two booleans, and the
 * change and defaults masks. invoke copies the fields into locals and passes them by position, so
 * the constructor's argument order and SportsRow's parameter order must stay aligned. The change
 * mask gets bit 0 set; the defaults mask does not.
 */
package app.ui.sports;

import androidx.compose.runtime.Composer;

import immutable.ImmutableMap;

import com.belmenix.app.ui.compose.common.ScrollPosition;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScrollListLambda implements Function2 {
    public final boolean enabled;
    public final WindowInsets backAction;
    public final int defaults;
    public final boolean showLabels;
    public final ScrollPosition scrollPosition;
    public final Function1 onScroll;
    public final Function1 onSelect;
    public final Modifier modifier;
    /**
     * Forwarded unchanged; any range rule for this index is left to SportsRow.
     */
    public final int selectedIndex;
    public final int changed;
    public final ImmutableMap items;

    /**
     * Two Function1 parameters and two booleans share types, so a swapped pair compiles silently:
     * the fourth and sixth arguments become onScroll and onSelect, and the eighth and ninth become
     * enabled and showLabels.
     */
    public ScrollListLambda(WindowInsets backAction, ImmutableMap immutableMap, ScrollPosition scrollPosition2, Function1 function1, int i, Function1 function12, Modifier modifier2, boolean z, boolean z10, int i10, int i11) {
        this.backAction = backAction;
        this.items = immutableMap;
        this.scrollPosition = scrollPosition2;
        this.onScroll = function1;
        this.selectedIndex = i;
        this.onSelect = function12;
        this.modifier = modifier2;
        this.enabled = z;
        this.showLabels = z10;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A stored changed of 8 becomes 9 before updateChangedFlags, while defaults is passed
        // separately and untouched.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        WindowInsets backAction = this.backAction;
        ImmutableMap immutableMap = this.items;
        ScrollPosition scrollPosition2 = this.scrollPosition;
        Function1 function1 = this.onScroll;
        int i = this.selectedIndex;
        Function1 function12 = this.onSelect;
        Modifier modifier2 = this.modifier;
        SportsRowKt.SportsRow(backAction, immutableMap, scrollPosition2, function1, i, function12, modifier2, this.enabled, this.showLabels, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
