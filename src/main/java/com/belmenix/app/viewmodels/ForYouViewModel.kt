/*
 * Builds the single UI state of a personalised feed screen and turns the screen's user events into
 * state changes, refreshes, bet selections and navigation. The uiState flow merges the content
 * manager's element list with the profile, the authenticated session, bet slip outcome ids,
 * freebet selection, the expanded section ids, saved scroll state and the quick bet container. It
 * maps each domain element to a UI element with its own load state. Events arrive through accept,
 * which updates the two saved-state flows, calls into the content manager, profile repository, bet
 * slip or bet handler, or emits on actions. Scroll state and expanded ids live in the
 * SavedStateHandle, so they are restored with the screen, and getEventById lets the bet handler
 * and banner mapping look up events from the loaded content.
 */
package com.belmenix.app.viewmodels

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ServiceInteractor
import app.betslip.BetSlipManager
import app.bets.BetContext
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.BannerType
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.event.BaseEvent
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.foryou.EventType
import com.belmenix.app.entities.domain.foryou.ForYouContent
import com.belmenix.app.entities.domain.foryou.ForYouElement
import com.belmenix.app.entities.domain.foryou.ForYouElementId
import com.belmenix.app.ui.compose.common.ScrollPosition
import com.belmenix.app.utils.collections.ParcelableSet
import app.compose.errors.UnhandledComposeViewEventException
import config.BuildFlags
import app.contract.LanguageSelection
import app.contract.ProfileRepository
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.contract.TrackingModel
import app.error.ui.UiErrorMapper
import app.eventlist.BetEventHandler
import app.events.EventConsumer
import app.events.ForYouScreenComposeViewEvent as ForYouComposeEvent
import app.events.SelectionAction
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.utils.flowresource.ResourceState
import app.utils.flowresource.combineResources
import flowresource.dataOrNull
import app.compose.ui.GreeceHcgFooter
import format.resolveCurrency
import app.foryou.ForYouManagerFactory
import app.herobanner.HeroBannerElementData
import app.herobanner.toHeroBannerData
import app.hotbet.toHotBetData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.lazylist.ForYouElement2
import app.lazylist.ForYouEvent
import app.lazylist.ForYouScreenData
import app.mapping.toLiveEventItems
import app.mapping.toPreMatchItems
import app.scrollstate.NavigationEvent
import okhttp3.HttpUrl
import event.navigation.EventDetailNavigation
import app.quickbet.QuickBetContainer
import app.quickbet.QuickBetManager
import app.nav.routes.NavRoutes
import app.nav.routes.BetToggleSource
import app.viewmodel.CloseableCoroutineScope
import com.belmenix.app.entities.domain.Freebet
import app.state.SelectionStateHolder
import app.ui.IsLoadingPredicate
import app.ui.LoadState
import app.certification.GamingCommissionUrls
import app.util.debounceLoading
import app.util.resolveUrl

/**
 * Constructor parameters without val are read only while the properties below are initialised; the
 * ones kept as fields are used again by accept and the navigation helpers.
 */
internal class ForYouViewModel(
    contentManagerFactory: ForYouManagerFactory,
    private val profileModel: ProfileRepository,
    sessionModel: SessionModel,
    private val cultureModel: LanguageSelection,
    private val baseUrl: HttpUrl,
    private val apiErrorMapper: UiErrorMapper,
    private val serviceInteractor: ServiceInteractor,
    private val betSlipManager: BetSlipManager,
    quickBetManager: QuickBetManager,
    private val resourceModel: ResourceProvider,
    freebetRepository: SelectionStateHolder,
    private val trackingModel: TrackingModel,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    EventConsumer {

    /**
     * The manager gets viewModelScope's coroutine context, Job included, so the work it launches
     * there belongs to the view model's lifetime rather than to a separate scope.
     */
    private val contentManager = contentManagerFactory.create(CloseableCoroutineScope(viewModelScope.coroutineContext))

    /**
     * Default MutableSharedFlow settings mean no replay and no buffer: emit suspends until current
     * collectors take the value, and a value emitted while nothing collects is lost. That is why
     * every emit below runs in its own launched coroutine.
     */
    private val _actions = MutableSharedFlow<NavigationEvent>()
    /**
     * Read-only view of the navigation stream; the screen collects it and performs the navigation.
     */
    val actions: SharedFlow<NavigationEvent> = _actions

    /**
     * The handler is set up for quick bets with the SportsForYou source and ForYou context, and
     * looks events up through getEventById. Each navigation action it produces is forwarded to
     * actions in a new coroutine, because emit may suspend and the callback cannot.
     */
    private val eventListUiEventHandler = eventListUiEventHandlerFactory.createQuickBet(
        BetToggleSource.SportsForYou,
        BetContext.ForYou,
        ::getEventById,
    ) { action ->
        viewModelScope.launch {
            _actions.emit(action)
        }
    }

    /**
     * The flow is backed by the saved state under "scrollState": each value set on it is written
     * back to the handle, and DEFAULT is used only when nothing was stored.
     */
    private val scrollState = savedStateHandle.getMutableStateFlow("scrollState", ScrollState.DEFAULT)
    /**
     * Holds the ids of recommended-event sections the user expanded. The wrapper makes the set
     * storable in saved state, and the empty start means every section begins collapsed.
     */
    private val expandedElementIds = savedStateHandle.getMutableStateFlow(
        "expandedRecommendedEventsElementIds",
        ParcelableSet<ForYouElementId>(persistentSetOf()),
    )

    /**
     * combine with eight sources uses the array overload, so values arrive untyped and each cast
     * below depends on the position of its flow in the argument list; reordering the sources
     * without reordering the casts breaks at runtime. Nothing is emitted until every source has
     * produced a value, so the screen stays at BlankState until an authenticated session arrives.
     * debounceLoading is applied to the result, and stateIn with Lazily starts collecting on the
     * first subscriber and keeps going until viewModelScope ends.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<LoadState<ForYouScreenData>> =
        combine(
            contentManager.state,
            profileModel.profileFlow(),
            sessionModel.events.filterIsInstance<Session.Authenticated>(),
            betSlipManager.getOutcomeIds(),
            freebetRepository.selection,
            expandedElementIds,
            scrollState,
            quickBetManager.container,
        ) { values ->
            val contentResource = values[0] as ResourceState<ForYouContent>
            val profileResource = values[1] as ResourceState<ProfileData>
            val session = values[2] as Session.Authenticated
            // Outcome ids currently on the bet slip; every mapper below gets them so the matching
            // outcomes render as selected.
            val betSlip = values[3] as Set<Int>
            val freebetSelection = values[4] as ImmutableList<Freebet>
            // Shadows the property of the same name with the current snapshot of expanded ids for
            // this emission.
            val expandedElementIds = values[5] as Set<ForYouElementId>
            val scrollState = values[6] as ScrollState
            val quickBetContainer = values[7] as QuickBetContainer
            // The Success branch receives content and profile together as a pair. The other two
            // branches handle the merged resource as a whole and replace the entire screen.
            when (val combinedResource = combineResources(contentResource, profileResource)) {
                is ResourceState.Success -> {
                    val (elementsContent, profile) = combinedResource.data
                    // Each domain element becomes exactly one UI element with the same id, in the
                    // same order. The when has no else branch, so a new ForYouElement subtype will
                    // not compile until it gets a branch here. In the header, the user name falls
                    // back from the profile's first name to the session's user name to an empty
                    // string. Missing balances become all zeros, and sub credits are shown only in
                    // debug or Greece builds.
                    val elements =
                        elementsContent.elements.map { element ->
                            when (element) {
                                is ForYouElement.Header -> ForYouElement2.Header(
                                    id = element.id,
                                    backgroundImageUrl = element.backgroundImageUrl,
                                    headline = element.headline,
                                    subline = element.subline,
                                    totalCredit = element.totalCredit,
                                    mainCredit = element.mainCredit,
                                    slotCredit = element.slotCredit,
                                    showSubCredits = BuildFlags.isDebug || BuildFlags.isGreece,
                                    userName = profile.firstName ?: session.userName ?: "",
                                    balances = session.balances ?: Balances(0.0, 0.0, 0.0),
                                    currency = session.resolveCurrency(),
                                )

                                is ForYouElement.HtmlArea -> {
                                    // HTML areas are passed through with their content list
                                    // unchanged.
                                    ForYouElement2.HtmlArea(
                                        id = element.id,
                                        contentList = element.contentList,
                                    )
                                }

                                is ForYouElement.RecommendedPreMatches -> {
                                    // The odds format comes from the session in this emission, so
                                    // a session change re-renders the odds through the combine.
                                    val oddsFormat = session.oddsFormat
                                    // A section counts as expanded only while its id is in the
                                    // saved set that OnShowMoreRecommendedEventsClicked toggles.
                                    val isShowAll = expandedElementIds.contains(element.id)
                                    // Each section carries its own load state, separate from the
                                    // screen's: one section can show an error or a spinner while
                                    // the rest of the feed is already shown.
                                    val uiState = when (val res = element.eventsResource) {
                                        is ResourceState.Success -> {
                                            // The items mark bet slip outcomes and freebet
                                            // selections. For example, with 7 events and the
                                            // section collapsed, subList(0, 4) shows events 0 to
                                            // 3; expanded shows all 7; with 3 events nothing is
                                            // cut either way.
                                            val list = res.data.toPreMatchItems(
                                                oddsFormat = oddsFormat,
                                                betSlipOutcomeIds = betSlip,
                                                freebets = freebetSelection,
                                            )
                                            // Collapsed sections show only the first four events.
                                            LoadState.SuccessState(
                                                if (!isShowAll && list.size > 4) list.subList(0, 4) else list,
                                            )
                                        }

                                        is ResourceState.Failure -> {
                                            // The retry event attached to the error is
                                            // ErrorButtonClicked, so pressing retry reaches
                                            // accept, which refreshes the content and clears the
                                            // profile.
                                            LoadState.FailureState(
                                                apiErrorMapper.toUiErrorOrThrow(
                                                    res,
                                                    ForYouComposeEvent(ForYouEvent.ErrorButtonClicked),
                                                ),
                                            )
                                        }

                                        is ResourceState.Loading -> LoadState.LoadingState
                                    }

                                    // expanded is passed to the UI so the show-more control can
                                    // reflect the current toggle state.
                                    ForYouElement2.RecommendedEvents(
                                        id = element.id,
                                        eventType = EventType.PreMatch,
                                        headerText = element.headerText,
                                        eventsState = uiState,
                                        expanded = isShowAll,
                                    )
                                }

                                is ForYouElement.RecommendedLiveEvents -> {
                                    // Same mapping as the pre-match branch, tagged as Live, with
                                    // the same four-item cut for collapsed sections.
                                    val oddsFormat = session.oddsFormat
                                    val isShowAll = expandedElementIds.contains(element.id)
                                    val uiState = when (val res = element.eventsResource) {
                                        is ResourceState.Success -> {
                                            // No render type is forced, leaving the choice of how
                                            // each live item renders to the mapping.
                                            val list = res.data.toLiveEventItems(
                                                oddsFormat = oddsFormat,
                                                betSlipOutcomeIds = betSlip,
                                                freebets = freebetSelection,
                                                forcedRenderType = null,
                                            )
                                            // Collapsed sections show only the first four events.
                                            LoadState.SuccessState(
                                                if (!isShowAll && list.size > 4) list.subList(0, 4) else list,
                                            )
                                        }

                                        is ResourceState.Failure -> {
                                            LoadState.FailureState(
                                                apiErrorMapper.toUiErrorOrThrow(
                                                    res,
                                                    ForYouComposeEvent(ForYouEvent.ErrorButtonClicked),
                                                ),
                                            )
                                        }

                                        is ResourceState.Loading -> LoadState.LoadingState
                                    }

                                    // Uses the same RecommendedEvents UI type as pre-match
                                    // sections; eventType is the only thing that tells them apart.
                                    ForYouElement2.RecommendedEvents(
                                        id = element.id,
                                        eventType = EventType.Live,
                                        headerText = element.headerText,
                                        eventsState = uiState,
                                        expanded = isShowAll,
                                    )
                                }

                                is ForYouElement.Banner -> {
                                    // Each banner carousel restores its own saved position by
                                    // element id, and starts at ZERO when none has been saved yet.
                                    val bannerScrollPosition =
                                        scrollState.bannerScrollPositions.getOrDefault(element.id, ScrollPosition.ZERO)
                                    // The banner's data load state is chosen per resource state,
                                    // while the restored scroll position is passed whatever that
                                    // state is.
                                    ForYouElement2.Banner(
                                        id = element.id,
                                        dataState = when (val res = element.entityResource) {
                                            is ResourceState.Success -> {
                                                // getOddsFormat reads the session captured when
                                                // this state was combined, not a live lookup.
                                                LoadState.SuccessState(
                                                    toHeroBannerData(
                                                        banner = res.data,
                                                        betSlipOutcomeIds = betSlip,
                                                        getEventById = ::getEventById,
                                                        getOddsFormat = { session.oddsFormat },
                                                    ),
                                                )
                                            }

                                            is ResourceState.Failure -> {
                                                LoadState.FailureState(
                                                    apiErrorMapper.toUiErrorOrThrow(
                                                        res,
                                                        ForYouComposeEvent(ForYouEvent.ErrorButtonClicked),
                                                    ),
                                                )
                                            }

                                            is ResourceState.Loading -> LoadState.LoadingState
                                        },
                                        initialScrollPosition = bannerScrollPosition,
                                    )
                                }

                                is ForYouElement.HotBet -> {
                                    // Title and description come straight from the element, so
                                    // they are present even while the bet data is loading or has
                                    // failed.
                                    ForYouElement2.HotBet(
                                        id = element.id,
                                        title = element.title,
                                        description = element.description,
                                        dataState = when (val res = element.entityResource) {
                                            is ResourceState.Success -> {
                                                // Hot bets without a main market leave the section blank.
                                                    toHotBetData(
                                                        hotBet = res.data,
                                                        session = session,
                                                        betSlipOutcomeIds = betSlip,
                                                        resourceModel = resourceModel,
                                                    )?.let { LoadState.SuccessState(it) } ?: LoadState.BlankState
                                            }

                                            is ResourceState.Failure -> {
                                                // A failed hot bet uses the same retry event as the
                                                // other sections, so retrying reloads the whole
                                                // feed.
                                                LoadState.FailureState(
                                                    apiErrorMapper.toUiErrorOrThrow(
                                                        res,
                                                        ForYouComposeEvent(ForYouEvent.ErrorButtonClicked),
                                                    ),
                                                )
                                            }

                                            is ResourceState.Loading -> LoadState.LoadingState
                                        },
                                    )
                                }
                            }
                        }
                    // The initial list position comes from saved state, so the list reopens where
                    // it was left. The quick bet container is part of the combined state, so any
                    // change to it produces a new screen value.
                    LoadState.SuccessState(
                        ForYouScreenData(
                            initialListScrollPosition = scrollState.listScrollPosition,
                            elements = elements.toImmutableList(),
                            quickBetContainer = quickBetContainer,
                            greeceHcgFooter = BuildFlags.isGreece.takeIf { it }?.let {
                                // takeIf { it } yields null unless isGreece is true, so the footer
                                // exists only in Greece builds and is null otherwise.
                                GreeceHcgFooter(GamingCommissionUrls.certificationsUrl)
                            },
                        ),
                    )
                }

                is ResourceState.Failure -> {
                    // A failure of content or profile replaces the whole screen with one error,
                    // whose retry is the same ErrorButtonClicked event.
                    LoadState.FailureState(
                        apiErrorMapper.toUiErrorOrThrow(
                            combinedResource,
                            ForYouComposeEvent(ForYouEvent.ErrorButtonClicked),
                        ),
                    )
                }

                is ResourceState.Loading -> LoadState.LoadingState
            }
        }
            .debounceLoading(IsLoadingPredicate())
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = LoadState.BlankState,
            )

    /**
     * Dispatches UI events. Screen events are unwrapped and handled, side-effect notices are
     * ignored, and any other event type throws UnhandledComposeViewEventException. Both scroll
     * updates use updateAndGet only for the atomic update and discard the result. Banner positions
     * are written with PersistentMap.put, which returns a new map, so the copy holds a new value
     * and the saved state changes.
     */
    override fun accept(event: ViewEvent) {
        // The inner when lists each ForYouEvent type it handles; the last two are matched by
        // equality, as objects.
        when (event) {
            is ForYouComposeEvent -> when (val forYouEvent = event.wrappedEvent) {
                is ForYouEvent.OpenWebUrl -> navigateWebPage(forYouEvent)
                is ForYouEvent.UpdateListScrollPosition -> scrollState.updateAndGet { scrollState ->
                    scrollState.copy(
                        listScrollPosition = forYouEvent.newScrollPosition,
                    )
                }

                is ForYouEvent.UpdateBannerScrollPosition -> scrollState.updateAndGet { scrollState ->
                    scrollState.copy(
                        bannerScrollPositions =
                            scrollState
                                .bannerScrollPositions
                                .put(forYouEvent.id, forYouEvent.newScrollPosition),
                    )
                }

                is ForYouEvent.ErrorButtonClicked -> {
                    // Retrying after an error makes the same pair of calls as OnLoad.
                    contentManager.refresh()
                    profileModel.clear()
                }

                is ForYouEvent.WrappedEventListEvent -> {
                    // List events such as outcome taps are handed to the shared quick bet handler
                    // unchanged.
                    eventListUiEventHandler.handleEvent(forYouEvent.unwrapped)
                }

                is ForYouEvent.NavigateToBannerDetails -> {
                    // Banner taps lead to exactly one destination, picked from the banner data.
                    val heroBannerElementData = forYouEvent.heroBannerElementData

                    // Every banner type other than Image is treated as an event banner, and
                    // checkNotNull then requires an eventId, throwing IllegalStateException when
                    // it is missing.
                    if (heroBannerElementData.type != BannerType.Image) {
                        val eventId = checkNotNull(heroBannerElementData.eventId)
                        // isLive chooses whether the detail page opens for a live or a pre-match
                        // event.
                        val isLive = heroBannerElementData.isLive
                        // The navigation parameter combines the event id and live flag with the
                        // service's base URL parameters, read at tap time.
                        val param =
                            EventDetailNavigation.eventDetailParam(
                                eventId = eventId,
                                live = isLive,
                                baseUrlParams = serviceInteractor.getBaseUrlParams(),
                            )

                        // Launched so the possibly suspending emit does not block accept.
                        viewModelScope.launch {
                            _actions.emit(
                                NavigationEvent.RouteNavigationEvent(
                                    route = NavRoutes.EventDetailWebRoute,
                                    param = param,
                                ),
                            )
                        }
                    // These checks form an if/else chain. One click emits exactly one of event
                    // detail, native route or web page navigation, checked in that order.
                    } else if (heroBannerElementData.deeplinkRoute != null) {
                        // This branch is reached only when deeplinkRoute is non-null, which the !!
                        // in navigateNativeScreen depends on.
                        navigateNativeScreen(heroBannerElementData)
                    } else {
                        // Image banners without a deep link open their target URL in the web
                        // screen, tagged with the PROMOTION origin.
                        navigateWebPage(heroBannerElementData.targetUrl, BetToggleSource.PageOriginType.PROMOTION)
                    }
                }
                is ForYouEvent.OnShowMoreRecommendedEventsClicked -> {
                    // Toggles the section's id in the expanded set. For example, from {A}, a click
                    // on A gives {} and a click on B gives {A, B}. Each update wraps the set
                    // returned by add or remove in a new ParcelableSet, so the flow emits and the
                    // saved state is written.
                    expandedElementIds.updateAndGet { set ->
                        val id = forYouEvent.elementId
                        if (set.contains(id)) {
                            ParcelableSet(set.underlying.remove(id))
                        } else {
                            ParcelableSet(set.underlying.add(id))
                        }
                    }
                }

                is ForYouEvent.WrappedHotBetViewEvent -> {
                    // Each hot bet action is tracked under its own fixed event name before the bet
                    // slip is changed.
                    when (val hotBetViewEvent = forYouEvent.unwrapped) {
                        is SelectionAction.SelectAll -> {
                            trackingModel.trackFirebaseEvent(null, "hotbet_all_clicked")
                            // Select all goes to the bet slip manager's addHotBet rather than
                            // through the toggler used for single selections.
                            clearBetSlipAndSelect(hotBetViewEvent.data)
                        }
                        is SelectionAction.SelectBet -> {
                            trackingModel.trackFirebaseEvent(null, "hotbet_single_clicked")
                            // A single hot bet selection goes through the same toggler as quick
                            // bets from the event lists.
                            eventListUiEventHandler.betToggler.handle(hotBetViewEvent.betSelectData)
                        }
                    }
                }
                ForYouEvent.OnDepositClicked -> {
                    // The deposit page URL is built from the current language at the moment of the
                    // tap.
                    navigateDeposit()
                }
                ForYouEvent.OnLoad -> {
                    // Loading the screen and retrying after an error both refresh the content and
                    // clear the profile.
                    contentManager.refresh()
                    profileModel.clear()
                }
            }
            is SideEffectTriggeredEvent -> Unit
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Called on every resume of the route: the live events shown get the hub's updates from here on
     * (until the view model is cleared, which cancels them with its scope).
     */
    fun onResume() {
        contentManager.startLiveUpdates()
    }

    /**
     * Linear search through the content manager's current value rather than uiState, looking only
     * at recommended pre-match and live sections whose events have loaded. The first match in
     * element order wins, and null is returned when the content has not loaded or no section holds
     * the id. The bet handler and banner mapping call it, so its answers change as the content
     * reloads.
     */
    fun getEventById(id: EventId): BaseEvent? {
        // dataOrNull gives null for any state without data, which ends the search early.
        val content = contentManager.state.value.dataOrNull() ?: return null
        content.elements.forEach { element ->
            val events = when (element) {
                is ForYouElement.RecommendedPreMatches -> element.eventsResource.dataOrNull()
                is ForYouElement.RecommendedLiveEvents -> element.eventsResource.dataOrNull()
                else -> null
            }
            // Sections still loading or failed give null events and are skipped.
            val event = events?.firstOrNull { event ->
                event.id == id
            }
            if (event != null) {
                return event
            }
        }
        return null
    }

    /**
     * Builds a relative path from the current language code, so code "en" gives "en/payin". The
     * path is resolved against baseUrl and opened in the web route without bottom navigation,
     * tagged as PAYIN.
     */
    private fun navigateDeposit() {
        val deepLink = "${cultureModel.currentChoice().languageInfo.code.value}/payin"
        val webScreenParam =
            EventDetailNavigation.createWebScreenParam(
                url = baseUrl.resolveUrl(deepLink),
                screenNameSuffix = BetToggleSource.PageOriginType.PAYIN,
            )

        viewModelScope.launch {
            _actions.emit(
                NavigationEvent.RouteNavigationEvent(
                    route = NavRoutes.NoBottomNavWebRoute,
                    param = webScreenParam,
                ),
            )
        }
    }

    /**
     * The event's url is passed unchanged, without resolving it against baseUrl.
     */
    private fun navigateWebPage(forYouEvent: ForYouEvent.OpenWebUrl) {
        // Used for footer links; the page is tagged as FOOTER_LINK.
        viewModelScope.launch {
            _actions.emit(
                NavigationEvent.RouteNavigationEvent(
                    route = NavRoutes.NoBottomNavWebRoute,
                    param =
                        EventDetailNavigation.createWebScreenParam(
                            url = forYouEvent.url,
                            screenNameSuffix = BetToggleSource.PageOriginType.FOOTER_LINK,
                        ),
                ),
            )
        }
    }

    /**
     * The target URL is resolved against baseUrl.
     */
    private fun navigateWebPage(targetUrl: String, originPageType: BetToggleSource.PageOriginType) {
        // The parameter is built before launching, so the URL is resolved at the time of the call.
        val param =
            EventDetailNavigation.createWebScreenParam(
                url = baseUrl.resolveUrl(targetUrl),
                screenNameSuffix = originPageType,
            )
        viewModelScope.launch {
            _actions.emit(
                NavigationEvent.RouteNavigationEvent(
                    route = NavRoutes.NoBottomNavWebRoute,
                    param = param,
                ),
            )
        }
    }

    /**
     * Emits a URI navigation instead of a route. Its only caller checks deeplinkRoute first, which
     * is what the !! relies on.
     */
    private fun navigateNativeScreen(heroBannerElementData: HeroBannerElementData) {
        viewModelScope.launch {
            _actions.emit(
                NavigationEvent.UriNavigationEvent(heroBannerElementData.deeplinkRoute!!),
            )
        }
    }

    /**
     * The slip is emptied and the new selections are added in one call, in one coroutine.
     */
    private fun clearBetSlipAndSelect(selectData: List<BetSelectData>) {
        // Runs in viewModelScope, so the bet slip update is cancelled if the view model is cleared
        // before it completes.
        viewModelScope.launch {
            betSlipManager.addHotBet(selectData, BetToggleSource.SportsForYou)
        }
    }

    /**
     * Parcelize makes the class Parcelable so the SavedStateHandle can store it. The list position
     * and each banner's position, keyed by element id, are saved together as one value.
     */
    @Parcelize
    data class ScrollState(
        val listScrollPosition: ScrollPosition,
        val bannerScrollPositions: PersistentMap<ForYouElementId, ScrollPosition>,
    ) : Parcelable {

        internal companion object {

            /**
             * Starting state: the list at the top and no banner positions, so every banner falls
             * back to ZERO.
             */
            val DEFAULT = ScrollState(
                listScrollPosition = ScrollPosition.ZERO,
                bannerScrollPositions = persistentMapOf(),
            )
        }
    }
}
