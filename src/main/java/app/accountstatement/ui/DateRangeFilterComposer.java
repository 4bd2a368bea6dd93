/*
 * Keeps the title, date range filter, list, three callbacks, LoadState and Modifier needed by
 * AccountStatementFiltersKt.FilterBar. When invoked, it calls FilterBar with them and the given
 * Composer. The flags it was built with are stored and reused on every call.
 */
package app.accountstatement.ui;

import app.ui.LoadState;

import com.belmenix.app.entities.domain.accountstatement.AccountStatementDateRangeFilter;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeFilterComposer implements Function2 {
    public final String title;
    public final AccountStatementDateRangeFilter dateRange;
    public final ImmutableList viewModel;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final LoadState strings;
    public final Function1 onApply;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * This field lets each replay derive its changed value from the flags given at construction
     * rather than from the Composer call.
     */
    public final int flags;

    public DateRangeFilterComposer(String title, AccountStatementDateRangeFilter dateRange, ImmutableList viewModel, Function1 onStart, Function1 onEnd, LoadState strings, Function1 onApply, androidx.compose.ui.Modifier modifier, int flags) {
        this.title = title;
        this.dateRange = dateRange;
        this.viewModel = viewModel;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.strings = strings;
        this.onApply = onApply;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR with 1 sets the lowest bit, so flags 4 gives 5. The value passed as changedArg is
        // only type-checked.
        AccountStatementFiltersKt.FilterBar(this.title, this.dateRange, this.viewModel, this.onStart, this.onEnd, this.strings, this.onApply, this.modifier, composer, ChangedFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
