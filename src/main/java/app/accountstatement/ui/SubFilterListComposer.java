/*
 * Replays FilterSheet.filterTypeList with a stored list, selection callback and Modifier when
 * invoked with a Composer and an Integer.
 */
package app.accountstatement.ui;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubFilterListComposer implements Function2 {
    public final ImmutableList viewModel;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier strings;

    public SubFilterListComposer(ImmutableList viewModel, Function1 onSelect, androidx.compose.ui.Modifier strings, int flags) {
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The list call always gets updateChangedFlags of the constant 1. The Integer passed in is
        // only type-checked.
        FilterSheet.filterTypeList(this.viewModel, this.onSelect, this.strings, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
