/*
 * Turns the account statement state manager's combined resource into one screen state and answers
 * the screen's events. Data goes from stateManager.resourceFlow through mapCompositeState, which
 * converts the nested dates resource into a LoadState. It then passes through flatMapLatest, which
 * re-emits the dates state starting from a blank one. After that it is combined with
 * navigationFlow and built into AccountStatementScreenData by toScreenState, and is shared as
 * screenStateFlow. Events reaching accept either forward filter changes and refreshes to the state
 * manager or put a side effect into navigationFlow. That side effect rides along in the screen
 * state until a SideEffectTriggeredEvent clears it.
 */
package app.viewmodels

import app.accountstatement.AccountStatementFilterManagerImpl
import app.accountstatement.AccountStatementStateManager
import app.accountstatement.CompositeData
import app.accountstatement.ExtendedAccountStatementRequestManagerImpl
import app.accountstatement.StateDependencies
import app.ui.accountstatement.AccountStatementEvent
import app.ui.accountstatement.AccountStatementScreenData
import app.ui.accountstatement.AccountStatementTypeFilterInfo
import app.ui.accountstatement.AccountStatementTypeSubFiltersState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId.Companion.isCasinoOrSlots
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.nav.params.concrete.BetDetailsParams
import app.contract.LanguageSelection
import app.contract.ResourceProvider
import app.error.ui.UiErrorMapper
import app.compose.errors.UnhandledComposeViewEventException
import app.events.AccountStatementScreenComposeEvent
import app.events.EventConsumer
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.utils.flowresource.ResourceState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.nav.routes.NavPopData
import app.nav.routes.NavRoutes
import app.nav.routes.BetToggleSource.PageOriginType
import app.viewmodels.CasinoFeatureFlags
import app.viewmodels.VmData as AccountStatementVmData
import app.scrollstate.NavigationEvent
import app.scrollstate.NavigationEvent.RouteNavigationEvent
import app.scrollstate.NavigationEvent.ShowSnackBarEvent
import okhttp3.HttpUrl
import app.ui.IsLoadingPredicate
import app.ui.LoadState
import app.util.AccountStatementFilterReplacement
import app.util.debounceLoading
import event.navigation.EventDetailNavigation.createWebScreenParam
import app.compose.widgets.SnackbarType as MessageType

/**
 * The constructor's apiErrorMapper only maps errors inside this class, while the state manager
 * gets its own mapper from stateManagerFactory; the two are separate parameters and need not be
 * the same instance.
 */
class AccountStatementViewModel(
    stateManagerFactory: StateDependencies,
    apiErrorMapper: UiErrorMapper,
    private val baseUrl: HttpUrl,
    private val cultureModel: LanguageSelection,
    private val resourceModel: ResourceProvider,
) : ViewModel(), EventConsumer {

    /**
     * Built in init on viewModelScope, so the state manager and the filter manager it owns run
     * only as long as this view model.
     */
    private val stateManager: AccountStatementStateManager
    /**
     * Holds at most one pending side effect, and null means none. A new event replaces one the UI
     * has not consumed yet. Because a StateFlow skips values equal to its current one, setting an
     * equal event twice emits nothing new.
     */
    private val navigationFlow = MutableStateFlow<NavigationEvent?>(null)

    /**
     * Starts as BlankState; with SharingStarted.Lazily the upstream starts on the first collector
     * and then keeps running in viewModelScope even when nobody collects.
     */
    val screenStateFlow: StateFlow<LoadState<AccountStatementScreenData>>

    init {
        val coroutineScope = viewModelScope
        // The filter manager and the extended-statement request manager are created here rather
        // than injected, and the filter manager shares the same coroutine scope as the state
        // manager.
        stateManager = AccountStatementStateManager(
            coroutineScope = coroutineScope,
            typeFiltersSource = stateManagerFactory.typeFiltersSource,
            datesWithTransactionsSource = stateManagerFactory.datesWithTransactionsSource,
            transactionsPageSource = stateManagerFactory.transactionsPageSource,
            apiErrorMapper = stateManagerFactory.apiErrorMapper,
            sessionModel = stateManagerFactory.sessionModel,
            activeFilterManager = AccountStatementFilterManagerImpl(
                coroutineScope = coroutineScope,
                sharedPrefsModel = stateManagerFactory.sharedPrefsModel,
            ),
            extendedAccountStatementRequestManager = ExtendedAccountStatementRequestManagerImpl(
                serviceInteractor = stateManagerFactory.serviceInteractor,
            ),
        )

        // Builds the data half of the screen state; the navigation half is combined in further
        // down.
        val filtersDatesTransactionsStateFlow = stateManager.resourceFlow
            .map {
                // Error mapping happens here, so a failed dates resource becomes a
                // LoadState.FailureState carrying a retry event before any screen state is built.
                it.mapCompositeState(apiErrorMapper)
            }
            .flatMapLatest {
                if (it is ResourceState.Success) {
                    val vmData = it.data
                    // The dates state goes through its own debounceLoading step, separate from the
                    // one applied to the whole screen state. Each result is copied back into the
                    // same vmData, so filters, pager and currency stay those of this emission.
                    flowOf(vmData.datesWithTransactionsState)
                        .debounceLoading(IsLoadingPredicate())
                        .onStart {
                            // Start with a blank state before the dates state arrives
                            emit(LoadState.BlankState)
                        }
                        .map { result ->
                            ResourceState.Success(vmData.copy(datesWithTransactionsState = result))
                        }
                } else {
                    // Failure and Loading of the outer resource pass through unchanged and become
                    // full-screen states in toScreenState.
                    flowOf(it)
                }
            }

        // combine emits whenever either side changes, so setting or clearing a side effect
        // rebuilds the screen state from the latest data. navigationFlow already holds null, so
        // only the data side delays the first emission.
        screenStateFlow = combine(
            filtersDatesTransactionsStateFlow,
            navigationFlow,
        ) { resource, navigationEvent ->
            toScreenState(resource, navigationEvent, apiErrorMapper)
        }
            .debounceLoading(IsLoadingPredicate())
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                LoadState.BlankState,
            )
    }

    /**
     * Every event type must be handled here; any ViewEvent not matched below throws
     * UnhandledComposeViewEventException.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            is AccountStatementScreenComposeEvent -> {
                when (val screenEvent = event.wrappedEvent) {
                    AccountStatementEvent.ErrorButtonClicked -> {
                        // Retry first asks the type-filter source again and then refreshes the
                        // rest. The same event is attached as the retry action to every error
                        // produced in this class.
                        stateManager.typeFiltersSource.request(Unit)
                        stateManager.refresh()
                    }

                    AccountStatementEvent.RefreshRequested -> {
                        // forceRefreshTransactions suspends, so it is launched in the state
                        // manager's scope, which is viewModelScope.
                        stateManager.coroutineScope.launch {
                            stateManager.forceRefreshTransactions()
                        }
                    }

                    is AccountStatementEvent.DateRangeFilterSelected -> {
                        // The three filter events differ only in the replacement object, which
                        // names which part of the active filter changes; the state manager applies
                        // it.
                        applyFilterChange(
                            AccountStatementFilterReplacement.DateRangeFilterReplacement(
                                newFilter = screenEvent.filter,
                            ),
                        )
                    }

                    is AccountStatementEvent.TypeFilterSelected -> {
                        applyFilterChange(
                            AccountStatementFilterReplacement.TypeFilterReplacement(
                                newFilterId = screenEvent.filterId,
                            ),
                        )
                    }

                    is AccountStatementEvent.TypeSubFilterSelected -> {
                        applyFilterChange(
                            AccountStatementFilterReplacement.TypeSubFilterReplacement(
                                newSubFilterId = screenEvent.subFilterId,
                            ),
                        )
                    }

                    is AccountStatementEvent.TransactionSupportMenuItemClicked -> {
                        // The resulting path has the shape <base>/<language
                        // code>/mailbox/newticket?JournalID=<transaction
                        // id>&ticketReference=Account. For a transaction id of 42 and language
                        // code "en" it ends in
                        // /en/mailbox/newticket?JournalID=42&ticketReference=Account.
                        navigationFlow.value =
                            RouteNavigationEvent(
                                route = NavRoutes.NoBottomNavWebRoute,
                                param = createWebScreenParam(
                                    url = baseUrl
                                        .newBuilder()
                                        .apply {
                                            // The language code is added with addPathSegment,
                                            // which encodes it as a single segment. The following
                                            // "mailbox/newticket" uses addPathSegments, which
                                            // splits on the slash into two segments.
                                            cultureModel
                                                .currentChoice()
                                                .languageInfo
                                                .code
                                                .toString()
                                                .let(this::addPathSegment)
                                        }
                                        .addPathSegments("mailbox/newticket")
                                        .addQueryParameter(
                                            name = "JournalID",
                                            value = screenEvent.transactionId.toString(),
                                        )
                                        .addQueryParameter(
                                            name = "ticketReference",
                                            value = "Account",
                                        )
                                        .build(),
                                    title = resourceModel.getString(R.string.account_statement_support_contact_label_title),
                                    screenNameSuffix = PageOriginType.NEW_INQUIRY,
                                ),
                            )
                    }

                    AccountStatementEvent.EmptyIndicatorButtonClicked -> {
                        // The button can only be handled once the filter manager has produced a
                        // filter. Until then checkNotNull throws an IllegalStateException with the
                        // message below.
                        val currentFilter = stateManager.activeFilterManager.filterFlow.value
                        checkNotNull(currentFilter) {
                            "Filter not yet available"
                        }
                        val isCasinoOrSlotsEnabled =
                            currentFilter.typeFilter.filterId.isCasinoOrSlots()
                        // Non-casino filters go to Home. Casino or slots filters go to the first
                        // flag route whose isEnabled() returns true, in the map's iteration order,
                        // and no enabled route throws. toScreenState shows this button for casino
                        // filters only when some flag is enabled, which keeps the throw from being
                        // reached from the button.
                        val destinationRoute = if (isCasinoOrSlotsEnabled.not()) {
                            NavRoutes.HomeRoute
                        } else {
                            checkNotNull(
                                CasinoFeatureFlags.featureFlags.entries
                                    .asSequence()
                                    .mapNotNull { (route, isEnabled) ->
                                        route.takeIf { isEnabled() }
                                    }
                                    .firstOrNull(),
                            ) {
                                "Cannot determine the offers nav route"
                            }
                        }
                        val startDestinationRoute = NavRoutes.HomeRoute

                        // The pop list holds every flag route, enabled or not, plus Home, so any
                        // of those screens already on the back stack are popped before navigating.
                        navigationFlow.value =
                            RouteNavigationEvent(
                                route = destinationRoute,
                                popInstructions = CasinoFeatureFlags.featureFlags.keys.map {
                                    NavPopData(route = it)
                                } + NavPopData(
                                    route = startDestinationRoute,
                                ),
                            )
                    }

                    AccountStatementEvent.ExtendedAccountStatementLinkClicked -> {
                        // The request suspends, so it runs in viewModelScope and its outcome
                        // arrives later as a snack bar side effect.
                        viewModelScope.launch {
                            emitRequestResult()
                        }
                    }

                    is AccountStatementEvent.ShowErrorSnackbar -> {
                        // Shows the error's description as an error-styled snack bar through the
                        // same side-effect channel as navigation.
                        navigationFlow.value =
                            ShowSnackBarEvent(
                                text = screenEvent.error.description,
                                snackBarStyle = MessageType.Error,
                            )
                    }

                    is AccountStatementEvent.TransactionDetailsMenuItemClicked -> {
                        // Opens bet details for the bet id carried by the event.
                        navigationFlow.value =
                            RouteNavigationEvent(
                                route = NavRoutes.BetDetailRoute,
                                param = BetDetailsParams(
                                    id = screenEvent.betId,
                                ),
                            )
                    }

                    is AccountStatementEvent.TransactionCancelPayoutButtonClicked -> {
                        // The payout page path is <base>/<language code>/payout, built the same
                        // way as the support link but without query parameters.
                        navigationFlow.value =
                            RouteNavigationEvent(
                                route = NavRoutes.NoBottomNavWebRoute,
                                param = createWebScreenParam(
                                    baseUrl
                                        .newBuilder()
                                        .addPathSegment(
                                            cultureModel
                                                .currentChoice()
                                                .languageInfo
                                                .code
                                                .toString(),
                                        )
                                        .addPathSegments("payout")
                                        .build(),
                                    resourceModel.getString(R.string.menu_item_payout_title),
                                    screenNameSuffix = PageOriginType.PAYOUT,
                                ),
                            )
                    }
                }
            }

            // The UI sends this after handling a side effect. Clearing it stops the same
            // navigation or snack bar from being delivered again on the next screen state
            // emission.
            SideEffectTriggeredEvent -> {
                navigationFlow.value = null
            }

            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Keeps the outer state as it is and only translates the nested dates resource into a
     * LoadState. Outer Failure is returned unchanged and Loading maps to Loading.
     */
    private fun ResourceState<CompositeData>.mapCompositeState(apiErrorMapper: UiErrorMapper): ResourceState<AccountStatementVmData> {
        when (this) {
            is ResourceState.Success -> {
                val data = this.data
                // Errors in the dates part get the same retry action as full-screen errors, so
                // pressing retry goes through accept and reloads filters and data.
                val retryEvent = AccountStatementScreenComposeEvent(AccountStatementEvent.ErrorButtonClicked)

                return ResourceState.Success(
                    AccountStatementVmData(
                        availableTypeFilters = data.availableTypeFilters,
                        activeFilter = data.activeFilter,
                        datesWithTransactionsState = when (val datesWithTransactionsResource = data.datesWithTransactionsResource) {
                            is ResourceState.Success -> {
                                LoadState.SuccessState(datesWithTransactionsResource.data)
                            }

                            is ResourceState.Failure -> {
                                LoadState.FailureState(
                                    apiErrorMapper.toUiErrorOrThrow(
                                        datesWithTransactionsResource,
                                        retryEvent,
                                    ),
                                )
                            }

                            ResourceState.Loading -> {
                                LoadState.LoadingState
                            }
                        },
                        transactionsPager = data.transactionsPager,
                        accountCurrency = data.accountCurrency,
                    ),
                )
            }

            is ResourceState.Failure -> {
                return this
            }

            ResourceState.Loading -> {
                return ResourceState.Loading
            }
        }
    }

    /**
     * Builds the screen model from one data emission plus the current side effect. The parameter
     * names end in Flow, but both are plain values taken from the combined flows.
     */
    private fun toScreenState(
        resourceFlow: ResourceState<AccountStatementVmData>,
        navigationFlow: NavigationEvent?,
        apiErrorMapper: UiErrorMapper,
    ): LoadState<AccountStatementScreenData> {
        val retryEvent = AccountStatementScreenComposeEvent(AccountStatementEvent.ErrorButtonClicked)
        return when (resourceFlow) {
            is ResourceState.Success -> {
                val vmData = resourceFlow.data

                val activeTypeFilter = vmData.activeFilter.typeFilter
                // If the active filter id is not among the available filters, the first available
                // filter is shown instead. This requires the available list to be non-empty,
                // because first() throws on an empty list.
                val activeFilterName = vmData.availableTypeFilters.list
                    .find { it.id == activeTypeFilter.filterId }
                    ?: vmData.availableTypeFilters.list.first()

                // Null when the shown filter has no sub filters. When it has some but no sub
                // filter id is active, the first one is marked selected; for sub filters [A, B]
                // and a null active id, A is selected.
                val subFilters = activeFilterName
                    .subFilters
                    .takeIf { it.isNotEmpty() }
                    ?.let { subFilters ->
                        val currentSubFilterId = activeTypeFilter.subFilterId
                            ?: subFilters.first().id
                        AccountStatementTypeSubFiltersState(
                            selectedSubFilterId = currentSubFilterId,
                            availableSubFilters = subFilters,
                        )
                    }

                // Only id and name of each available filter are passed to the screen, in the order
                // of the available list.
                val typeFilters = vmData.availableTypeFilters.list
                    .map {
                        AccountStatementTypeFilterInfo(
                            id = it.id,
                            name = it.name,
                        )
                    }
                    .toImmutableList()

                val isCasinoOrSlotsFilterActive =
                    vmData.activeFilter.typeFilter.filterId.isCasinoOrSlots()

                // For casino or slots filters the empty-state button appears only if at least one
                // flag's isEnabled() returns true. That matches the click handler, which needs an
                // enabled route. All other filters always show it.
                val showEmptyIndicator =
                    if (isCasinoOrSlotsFilterActive) {
                        CasinoFeatureFlags.featureFlags.values.any { isEnabled -> isEnabled() }
                    } else {
                        true
                    }

                // The pending side effect is part of the success state, so navigation and snack
                // bars only reach the UI while data has loaded successfully.
                LoadState.SuccessState(
                    AccountStatementScreenData(
                        availableTypeFilterInfos = typeFilters,
                        selectedTypeFilterName = activeFilterName.name,
                        selectedDateRangeFilter = vmData.activeFilter.dateRangeFilter,
                        datesWithTransactionsState = vmData.datesWithTransactionsState,
                        typeSubFiltersState = subFilters,
                        isEmptyIndicatorButtonShown = showEmptyIndicator,
                        transactionsPager = vmData.transactionsPager,
                        accountCurrency = vmData.accountCurrency,
                        sideEffect = navigationFlow,
                    ),
                )
            }

            is ResourceState.Failure -> {
                // An outer failure replaces the whole screen with an error state whose retry
                // action is ErrorButtonClicked.
                LoadState.FailureState(
                    apiErrorMapper.toUiErrorOrThrow(
                        resourceFlow,
                        retryEvent,
                    ),
                )
            }

            is ResourceState.Loading -> {
                LoadState.LoadingState
            }
        }
    }

    /**
     * A null result from the request manager returns early, and then no snack bar is shown.
     */
    private suspend fun emitRequestResult() {
        val result = stateManager
            .extendedAccountStatementRequestManager
            .request()
            ?: return

        // Success uses a fixed string resource. An error uses the server message when it is
        // present and not blank, and otherwise the generic error string; for a message of "   "
        // the generic string is used.
        val (snackbarText, messageType) = when (result) {
            is Resource.Success -> {
                RuntimeString.create(R.string.account_statement_list_extended_label_request_success) to
                    MessageType.Success
            }

            is Resource.Error -> {
                (
                    result.errorData?.message
                        ?.takeIf { it.isNotBlank() }
                        ?.let { RuntimeString.create(it) }
                        ?: RuntimeString.create(R.string.general_error_label_desc)
                    ) to MessageType.Error
            }
        }

        // RuntimeString values are resolved to text here, because the snack bar event carries the
        // resolved text.
        navigationFlow.value = ShowSnackBarEvent(
            text = resourceModel.resolve(snackbarText),
            snackBarStyle = messageType,
        )
    }

    /**
     * Every filter event goes through this single method, so filter changes reach the state
     * manager in one place.
     */
    private fun applyFilterChange(
        replacement: AccountStatementFilterReplacement,
    ) {
        stateManager.applyFilterChange(replacement)
    }
}
