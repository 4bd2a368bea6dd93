/*
 * Resets the date range. When run, it launches HideSheetSuspendLambda in the given scope with the
 * repository and state, then hands onApply a new AccountStatementDateRangeFilter built from null.
 */
package app.accountstatement.ui;

import com.belmenix.app.entities.domain.accountstatement.AccountStatementDateRangeFilter;

import app.compose.content.AccountStatementRepository;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateRangeResetAction implements Function0 {
    public final Function1 onApply;
    public final CoroutineScope scope;
    public final AccountStatementRepository repository;
    public final MutableState viewModel;

    public DateRangeResetAction(AccountStatementRepository repository, MutableState viewModel, CoroutineScope scope, Function1 onApply) {
        this.onApply = onApply;
        this.scope = scope;
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The launched job is not awaited here before onApply is called below.
        CoroutineBuilders.launch$default(this.scope, null, null, new HideSheetSuspendLambda(this.repository, this.viewModel, null), 3);
        // A filter built from null is the value this action applies as the reset.
        AccountStatementDateRangeFilter accountStatementDateRangeFilter = new AccountStatementDateRangeFilter(null);
        this.onApply.invoke(accountStatementDateRangeFilter);
        return Unit.INSTANCE;
    }
}
