/*
 * Stores the eight arguments of DateRangeFilterKt.DateRangeContent and calls it with them when
 * invoked with a Composer and an Integer. The field order matches the parameter order of that
 * call, so reordering either side changes which value reaches which parameter. Every field is
 * final, so an instance always replays the same arguments.
 */
package app.accountstatement.ui;

import app.ranges.ClosedRange;

import app.ui.LoadState;

import layout.FormFieldState;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountStatementScreenComposer implements Function2 {
    public final ClosedRange store;
    public final LoadState navigator;
    public final Function0 onBack;
    public final Function1 onFilterChange;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final FormFieldState theme;
    public final androidx.compose.ui.Modifier strings;

    public AccountStatementScreenComposer(ClosedRange store, LoadState navigator, Function0 onBack, Function1 onFilterChange, Function0 onRetry, Function1 onSelect, FormFieldState theme, androidx.compose.ui.Modifier strings, int flags) {
        this.store = store;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onFilterChange = onFilterChange;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.theme = theme;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the type of changedArg is checked. DateRangeContent gets updateChangedFlags of the
        // constant 1 rather than the incoming value.
        DateRangeFilterKt.DateRangeContent(this.store, this.navigator, this.onBack, this.onFilterChange, this.onRetry, this.onSelect, this.theme, this.strings, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
