/*
 * Replays FilterSheet.filterTypeItem with a stored type entry, click action and Modifier when
 * invoked with a Composer and an Integer.
 */
package app.accountstatement.ui;

import app.ui.accountstatement.AccountStatementTypeFilterInfo;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterBarComposer implements Function2 {
    public final AccountStatementTypeFilterInfo viewModel;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier strings;

    public FilterBarComposer(AccountStatementTypeFilterInfo viewModel, Function0 onClick, androidx.compose.ui.Modifier strings, int flags) {
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value sent on is always updateChangedFlags(385), a fixed constant. The
        // incoming changedArg is only type-checked.
        FilterSheet.filterTypeItem(this.viewModel, this.onClick, this.strings, composer, ChangedFlags.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
