/*
 * Replays FilterSheet.showFilterSheet when invoked with a Composer and an Integer. It passes the
 * stored list, click action, repository, selection callback and Modifier in that order. The
 * construction-time flags supply the changed value on each replay.
 */
package app.accountstatement.ui;

import kotlinx.collections.immutable.ImmutableList;

import app.compose.content.AccountStatementRepository;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterSectionComposer implements Function2 {
    public final ImmutableList viewModel;
    public final Function0 onClick;
    public final AccountStatementRepository item;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier strings;
    /**
     * Holds the flags given at construction, reused on each replay.
     */
    public final int flags;

    public FilterSectionComposer(ImmutableList viewModel, Function0 onClick, AccountStatementRepository item, Function1 onSelect, androidx.compose.ui.Modifier strings, int flags) {
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.item = item;
        this.onSelect = onSelect;
        this.strings = strings;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the lowest bit turns flags 0 into 1 and leaves 1 as 1. Only the type of
        // changedArg is checked.
        FilterSheet.showFilterSheet(this.viewModel, this.onClick, this.item, this.onSelect, this.strings, composer, ChangedFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
