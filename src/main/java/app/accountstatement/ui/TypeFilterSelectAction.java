/*
 * Handles picking a type filter. When called with an AccountStatementTypeFilterId, it launches
 * HideSheetCoroutine in the stored scope with the repository and state, then passes the same id to
 * onSelected.
 */
package app.accountstatement.ui;

import app.compose.content.AccountStatementRepository;

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypeFilterSelectAction implements Function1 {
    public final CoroutineScope scope;
    public final Function1 onSelected;
    public final AccountStatementRepository repository;
    public final MutableState viewModel;

    public TypeFilterSelectAction(AccountStatementRepository repository, MutableState viewModel, CoroutineScope scope, Function1 onSelected) {
        this.scope = scope;
        this.onSelected = onSelected;
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast throws ClassCastException for a non-id argument before any coroutine is
        // launched.
        AccountStatementTypeFilterId accountStatementTypeFilterId = (AccountStatementTypeFilterId) arg;
        // The job is not awaited before onSelected runs.
        CoroutineBuilders.launch$default(this.scope, null, null, new HideSheetCoroutine(this.repository, this.viewModel, null), 3);
        this.onSelected.invoke(accountStatementTypeFilterId);
        return Unit.INSTANCE;
    }
}
