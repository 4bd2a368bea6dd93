/*
 * Stores a filter type, a selection callback, an h2_2 state and a modifier, and draws them through
 * BetsOverviewKt.BetsFilterChips when invoked with a Composer.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetsFilterType;

import e0.h2_2;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetsFilterTypeLambda implements Function2 {
    public final BetsFilterType filterType;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onSelect;
    public final h2_2 formFieldState;

    public BetsFilterTypeLambda(BetsFilterType filterType, Function1 onSelect, h2_2 formFieldState, androidx.compose.ui.Modifier modifier, int flags) {
        this.filterType = filterType;
        this.onSelect = onSelect;
        this.formFieldState = formFieldState;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored flags are kept and their lowest bit is forced on before x2_2.a. For example,
        // flags 4 becomes 5, and flags 5 stays 5.
        int changedBits = x2_2.a(this.flags | 1);
        BetsOverviewKt.BetsFilterChips(this.filterType, this.onSelect, this.formFieldState, this.modifier, composer, changedBits);
        return Unit.INSTANCE;
    }

    /**
     * Set once in the constructor, this is the only caller-provided source of the bits forwarded
     * in invoke.
     */
    public final int flags;
}
