/*
 * Builds the screen's state as one StateFlow in three chained stages. First, the type filters
 * resource is combined with the latest non-null active filter. Second, on success, the dates with
 * transactions are loaded for a type id. Third, on success, a CompositeData with a transactions
 * pager is built. Loading and Failure pass through each stage unchanged. Each flatMapLatest
 * cancels its earlier inner flow when a new upstream value arrives, so a new filter drops any
 * dates load or pager still in progress.
 */
package app.accountstatement

import app.contract.SessionModel
import app.error.ui.UiErrorMapper
import app.sources.AccountStatementTransactionsPageLoader
import app.sources.AccountStatementTypeSource
import app.sources.AvailableAccountStatementTypeFiltersQuery
import app.utils.flowresource.ResourceState
import app.utils.flowresource.produceResourceFlow
import app.utils.flowresource.stateInResource
import app.util.AccountStatementFilterReplacement
import com.belmenix.app.entities.domain.Currency
import kotlinx.coroutines.CoroutineScope
import com.belmenix.app.entities.domain.accountstatement.AccountStatementFilter
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeFilters
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/** combines the available type filters, the active filter, the dates with transactions and the transactions pager
 * of the `AccountStatement` screen into a single resource state flow
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class AccountStatementStateManager(
    val coroutineScope: CoroutineScope,
    val typeFiltersSource: AvailableAccountStatementTypeFiltersQuery,
    datesWithTransactionsSource: AccountStatementTypeSource,
    transactionsPageSource: AccountStatementTransactionsPageLoader,
    apiErrorMapper: UiErrorMapper,
    sessionModel: SessionModel,
    val activeFilterManager: AccountStatementFilterManagerImpl,
    val extendedAccountStatementRequestManager: ExtendedAccountStatementRequestManagerImpl,
) {

    /**
     * Output of the combine step: the loaded type filters paired with the active filter, produced
     * only when the filters resource is Success.
     */
    private data class FilterData(
        val availableTypeFilters: AvailableAccountStatementTypeFilters,
        val activeFilter: AccountStatementFilter,
    )

    /**
     * The outer resource is Success once the filters are loaded, even while the dates resource is
     * still Loading or has failed. This lets the screen show filters independently of the dates.
     */
    private data class PartialCompositeData(
        val availableTypeFilters: AvailableAccountStatementTypeFilters,
        val activeFilter: AccountStatementFilter,
        val datesWithTransactionsResource: ResourceState<ImmutableSet<LocalDate>>,
    )

    /**
     * The same factory serves every emission. It is called with the active filter, the available
     * filters and the forceRefresh flag each time stage three emits.
     */
    private val transactionsPager = TransactionsPagerFactory(transactionsPageSource, apiErrorMapper)

    /**
     * Has no replay or buffer, so emitting suspends until current collectors receive the value,
     * and a value emitted while nothing collects is dropped. It is collected only while stage two
     * is Success with a resolved type id.
     */
    private val refreshFlow = MutableSharedFlow<Unit>()
    /**
     * Likewise unbuffered and collected only while stage three holds a Success. A forced refresh
     * sent during Loading or Failure is therefore lost.
     */
    private val forceRefreshFlow = MutableSharedFlow<Unit>()

    /**
     * @return flow of the composite data, including the filters data, the dates with transactions (or error), and
     * the transactions pager
     */
    val resourceFlow: StateFlow<ResourceState<CompositeData>> =
        combine<ResourceState<AvailableAccountStatementTypeFilters>, AccountStatementFilter, ResourceState<FilterData>>(
            flow = typeFiltersSource.resourceFlow,
            flow2 = activeFilterManager.filterFlow.filterNotNull(),
            transform = { filtersListResource, filter ->
                when (filtersListResource) {
                    is ResourceState.Success -> ResourceState.Success(FilterData(filtersListResource.data, filter))
                    is ResourceState.Loading, is ResourceState.Failure -> filtersListResource
                }
            }
        )
            .flatMapLatest<ResourceState<FilterData>, ResourceState<PartialCompositeData>> { filterDataResource ->
                when (filterDataResource) {
                    is ResourceState.Success -> {
                        // first() needs a non-empty list. For example, with no filterId and a
                        // first type whose id is 7, dates are fetched for 7. If that id is also
                        // null, the fallback below emits an empty date set without any load.
                        val filterData = filterDataResource.data
                        // Without a type id the first available type is shown, as the pager
                        // does, so its dates are fetched.
                        (filterData.activeFilter.typeFilter.filterId ?: filterData.availableTypeFilters.list.first().id)
                            ?.let { typeId ->
                                // the dates are loaded once on start and again on every refresh
                                refreshFlow
                                    .onStart { emit(Unit) }
                                    .flatMapLatest { produceResourceFlow { datesWithTransactionsSource.get(typeId) } }
                                    .map { datesResource ->
                                        ResourceState.Success(
                                            PartialCompositeData(
                                                availableTypeFilters = filterData.availableTypeFilters,
                                                activeFilter = filterData.activeFilter,
                                                datesWithTransactionsResource = datesResource,
                                            )
                                        )
                                    }
                            }
                            ?: flowOf(
                                ResourceState.Success(
                                    data = PartialCompositeData(
                                        availableTypeFilters = filterData.availableTypeFilters,
                                        activeFilter = filterData.activeFilter,
                                        datesWithTransactionsResource = ResourceState.Success(persistentSetOf())
                                    )
                                )
                            )
                    }
                    is ResourceState.Loading, is ResourceState.Failure -> flowOf(filterDataResource)
                }
            }
            .flatMapLatest<ResourceState<PartialCompositeData>, ResourceState<CompositeData>> { partialResource ->
                when (partialResource) {
                    is ResourceState.Success -> {
                        // Each forced refresh reuses the same partial data but asks the factory
                        // for a new pager with forceRefresh true. The filters and dates stay
                        // unchanged.
                        val partialCompositeData = partialResource.data
                        // false on start, true on every forced refresh
                        forceRefreshFlow
                            .map { true }
                            .onStart { emit(false) }
                            .map { forceRefresh ->
                                with(partialCompositeData) {
                                    // The session currency is read anew on every emission,
                                    // including forced refreshes. A null currency becomes euro.
                                    ResourceState.Success(
                                        CompositeData(
                                            availableTypeFilters = availableTypeFilters,
                                            activeFilter = activeFilter,
                                            datesWithTransactionsResource = datesWithTransactionsResource,
                                            transactionsPager = transactionsPager(activeFilter, availableTypeFilters, forceRefresh),
                                            accountCurrency = sessionModel.session.accountCurrency ?: Currency.euro,
                                        )
                                    )
                                }
                            }
                    }
                    is ResourceState.Loading, is ResourceState.Failure -> flowOf(partialResource)
                }
            }
            .stateInResource(
                scope = coroutineScope,
            )

    /**
     * Re-runs datesWithTransactionsSource.get for the type id currently in use. The filters and
     * the pager are left as they are.
     */
    fun refresh() {
        // Launched in the scope so callers need not suspend while emit waits for the collector.
        coroutineScope.launch {
            refreshFlow.emit(Unit)
        }
    }

    /**
     * Only stage three reacts: the dates are not reloaded, only a new CompositeData with a
     * force-refreshed pager is emitted.
     */
    fun forceRefreshTransactions() {
        // As with refresh, the emission runs in the scope so the caller does not suspend.
        coroutineScope.launch {
            forceRefreshFlow.emit(Unit)
        }
    }

    /** Hands a filter change to the active filter, whose new value reloads what depends on it. */
    fun applyFilterChange(change: AccountStatementFilterReplacement) {
        // The change runs in the manager's scope, so it stops if that scope is cancelled.
        coroutineScope.launch {
            // A new non-null filter on filterFlow makes the combine re-emit. The flatMapLatest
            // stages then cancel the previous dates load and pager stage and rebuild both for the
            // new filter.
            ApplyFilterChangeContinuation(activeFilterManager, change)()
        }
    }
}
