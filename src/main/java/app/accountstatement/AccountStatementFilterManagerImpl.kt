/*
 * Keeps the current account statement filter as a state flow: the stored type filter is read once,
 * then every change pushed into filterChannel is folded into the previous filter, and the type
 * filter of each changed result is written back to settings. The state is null until the first
 * subscriber starts the read, and it then stays active in coroutineScope.
 */
package app.accountstatement

import app.contract.SettingsStore
import app.util.AccountStatementFilterReplacement as AccountStatementFilterChange
import kotlinx.coroutines.CoroutineScope
import com.belmenix.app.entities.domain.accountstatement.AccountStatementFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

class AccountStatementFilterManagerImpl(val coroutineScope: CoroutineScope, sharedPrefsModel: SettingsStore)
{

    /**
     * With no replay or buffer, emit waits until the fold below takes the change, and a change
     * sent while nothing collects filterFlow's upstream is lost.
     */
    val filterChannel = MutableSharedFlow<AccountStatementFilterChange>()

    val filterFlow: StateFlow<AccountStatementFilter?> = flow { emit(sharedPrefsModel.getAccountStatementFilter()) }
        .flatMapConcat { typeFilter ->
            val initialFilter = AccountStatementFilter.Empty.copy(typeFilter = typeFilter)

            // A type change resets the sub-filter, e.g. Present(A, 3) becomes Present(B, null); a
            // sub-filter change on an empty type filter throws, which ends the flow.
            filterChannel.scan(initialFilter) { currentFilter, replacement ->
                when (replacement)
                {
                    is AccountStatementFilterChange.TypeFilterReplacement ->
                        currentFilter.copy(
                            typeFilter = AccountStatementTypeFilter.Present(replacement.newFilterId, null),
                        )

                    is AccountStatementFilterChange.TypeSubFilterReplacement ->
                        when (val typeFilter = currentFilter.typeFilter)
                        {
                            is AccountStatementTypeFilter.Present ->
                                currentFilter.copy(typeFilter = typeFilter.copy(subFilterId = replacement.newSubFilterId))

                            is AccountStatementTypeFilter.Empty   ->
                                throw IllegalStateException("The type sub-filter cannot be replaced if the type filter is empty")
                        }

                    is AccountStatementFilterChange.DateRangeFilterReplacement -> currentFilter.copy(dateRangeFilter = replacement.newFilter)
                }
            }.drop(1)
                // Persist only filters produced by changes; the initial filter is emitted on start
                .onEach { sharedPrefsModel.setAccountStatementFilter(it.typeFilter) }
                .onStart { emit(initialFilter) }
        }.stateIn(coroutineScope, SharingStarted.Lazily, null)
}
