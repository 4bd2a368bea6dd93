/*
 * Holds every argument for AccountStatementScreens.AccountStatementTransactionList and replays
 * that call when invoked as a function of a Composer and an Integer. The constructor stores the
 * eleven values in final fields. invoke passes them back in the same order with the given Composer
 * and returns Unit, so one instance always repeats the same call.
 */
package app.accountstatement.ui;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountStatementFilterComposer implements Function2 {
    public final String filterId;
    public final LazyPagingItems dateRange;
    public final String title;
    public final Function0 onReset;
    public final Function1 onTypeSelect;
    public final Function1 onSubTypeSelect;
    public final Function1 onDateChange;
    public final Function1 onApply;
    public final Function0 onClose;
    public final WindowInsets theme;
    public final androidx.compose.ui.Modifier strings;

    /**
     * References are stored exactly as given, with no null checks or copies.
     */
    public AccountStatementFilterComposer(String filterId, LazyPagingItems dateRange, String title, Function0 onReset, Function1 onTypeSelect, Function1 onSubTypeSelect, Function1 onDateChange, Function1 onApply, Function0 onClose, WindowInsets theme, androidx.compose.ui.Modifier strings, int flags) {
        this.filterId = filterId;
        this.dateRange = dateRange;
        this.title = title;
        this.onReset = onReset;
        this.onTypeSelect = onTypeSelect;
        this.onSubTypeSelect = onSubTypeSelect;
        this.onDateChange = onDateChange;
        this.onApply = onApply;
        this.onClose = onClose;
        this.theme = theme;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only cast to Integer above, which throws on null or on a
        // non-Integer value. Its bits are not forwarded: the call instead receives
        // updateChangedFlags applied to the fixed value 65.
        AccountStatementScreens.AccountStatementTransactionList(this.filterId, this.dateRange, this.title, this.onReset, this.onTypeSelect, this.onSubTypeSelect, this.onDateChange, this.onApply, this.onClose, this.theme, this.strings, composer, ChangedFlags.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
