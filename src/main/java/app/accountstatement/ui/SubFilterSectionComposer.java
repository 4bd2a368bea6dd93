/*
 * Replays FilterBarLayout.FilterButtonsRow when invoked with a Composer and an Integer. It passes
 * the stored sub-filter state, selection callback, FormFieldState and Modifier in that order.
 */
package app.accountstatement.ui;

import app.ui.accountstatement.AccountStatementTypeSubFiltersState;

import layout.FormFieldState;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubFilterSectionComposer implements Function2 {
    public final AccountStatementTypeSubFiltersState viewModel;
    public final Function1 onSelect;
    public final FormFieldState strings;
    public final androidx.compose.ui.Modifier modifier;

    public SubFilterSectionComposer(AccountStatementTypeSubFiltersState viewModel, Function1 onSelect, FormFieldState strings, androidx.compose.ui.Modifier modifier, int flags) {
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.strings = strings;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value is fixed at updateChangedFlags(3073) on every call. The argument order
        // matches the stored fields, so swapping fields changes what FilterButtonsRow receives.
        FilterBarLayout.FilterButtonsRow(this.viewModel, this.onSelect, this.strings, this.modifier, composer, ChangedFlags.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
