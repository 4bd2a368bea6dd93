/*
 * Builds the home screen's single view state by combining many reactive inputs: raw data flows
 * filled by refreshHome, session events, bet-slip selections, freebet selection, quick-bet state
 * and the live-events manager. Each section is derived by its own stateIn flow with an initial
 * value computed synchronously from current values, so uiState is complete as soon as the object
 * is built. refreshHome is the write path: it marks loading, starts footer and hot-bet loads,
 * fetches the home payload through loadHomeData and pushes the results into the raw flows. The
 * create* methods are pure-ish mappers that turn raw data plus session and selection state into UI
 * models.
 */
package app.home.async

import app.api.ServiceInteractor
import app.betslip.BetSlipManager
import app.certification.GamingCommissionUrls
import app.certification.UrlType
import app.compose.ui.GreeceHcgFooter
import app.contract.LanguageSelection
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.contract.getCurrentLanguageCode
import kotlinx.coroutines.CoroutineScope
import app.debug2.isDebugBuild
import app.error.ui.UiError
import app.error.ui.UiErrorMapper
import app.error.ui.emitUiError
import app.events.TopLinksAction
import app.state.SelectionStateHolder
import app.herobanner.HeroBannerData
import app.herobanner.toHeroBannerData
import app.hotbet.HotBetData
import app.hotbet.toHotBetData
import app.liveupdates.state.LiveEventsListManager
import app.liveupdates.state.LiveEventsListManagerFactory
import app.liveupdates.state.LiveEventsListType
import app.logging.Logger
import app.mapping.BannerMappers.bannerElementMapper
import app.mapping.OddsBoostBetMappers.oddsBoostBetMapper
import app.mapping.preMatchMapper
import app.mapping.toEventBetSection
import app.mapping.toFooterImageModels
import app.mapping.toLiveCategories
import app.mapping.toLiveEventItems
import app.mapping.ToplinkMappers.toplinkMapper
import app.mapping2.FailureReporter
import app.mapping2.mapNullableSkippingFailures
import okhttp3.HttpUrl
import app.oddsboost.toOddsBoostUiModelsForSession
import app.quickbet.QuickBetContainer
import app.quickbet.QuickBetManager
import app.scrollstate.NavigationEvent
import app.settings.AppSettings
import app.config.FeatureFlags
import app.sources.AppConfigQuery
import app.sources.HotBetQuery
import app.coroutines.CoroutineErrorHandler
import app.util.DateTimeFormatting
import app.util.scopeWithJob
import app.util.toSportDetails
import app.utils.flowresource.ResourceState
import app.viewmodels.HomeViewModel.ActionBannerData
import app.viewmodels.HomeViewModel.BestsellerData
import app.viewmodels.HomeViewModel.ContentUrlItem
import app.viewmodels.HomeViewModel.FooterData
import app.viewmodels.HomeViewModel.FooterPartners
import app.viewmodels.HomeViewModel.FooterTrustItemData
import app.viewmodels.HomeViewModel.HomeScrollState
import app.viewmodels.HomeViewModel.HomeViewState
import app.viewmodels.HomeViewModel.NowLiveData
import app.viewmodels.HomeViewModel.ToplinkItem
import app.viewmodels.HomeViewModel.UrlPair
import com.belmenix.app.R
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.Footer
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.Home
import com.belmenix.app.entities.domain.HotBet
import com.belmenix.app.entities.domain.OddsBoostBet
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.livecategories.LiveCategories
import com.belmenix.app.entities.domain.livecategories.sportId
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The unchecked-cast suppression covers the array forms of combine in init, where each element of
 * the values array is cast back to its type by index.
 */
@Suppress("UNCHECKED_CAST")
public class HomeStateManager(
    val sessionModel: SessionModel,
    val appConfigSource: AppConfigQuery,
    val serviceInteractor: ServiceInteractor,
    val betSlipManager: BetSlipManager,
    val freebetRepository: SelectionStateHolder,
    liveEventsListManagerFactory: LiveEventsListManagerFactory,
    val signalRBaseUrl: HttpUrl,
    val resourceModel: ResourceProvider,
    quickBetManager: QuickBetManager,
    val hotBetSource: HotBetQuery,
    val cultureModel: LanguageSelection,
    val baseUrl: HttpUrl,
    val appVersion: String,
    val apiErrorMapper: UiErrorMapper,
    val coroutineScope: CoroutineScope,
    val entityMappingFailureReporter: FailureReporter,
) {

    /**
     * Owns live-event subscriptions for the home list; it runs in a scope derived from
     * coroutineScope through scopeWithJob with its own CoroutineErrorHandler, and refreshHome
     * feeds it through applySubscription.
     */
    val liveEventsListManager = LiveEventsListManager(
        coroutineScope.scopeWithJob(CoroutineErrorHandler()),
        liveEventsListManagerFactory.liveUpdatesProvider,
        LiveEventsListType.Home,
    )

    /**
     * True while refreshHome is running; reset to false on both the success and the error path.
     */
    val loading = MutableStateFlow(false)
    /**
     * Starts as an empty banner with zero delay; refreshHome replaces it only when the loaded
     * banner has elements, so an empty response keeps the banner already shown.
     */
    val bannerState = MutableStateFlow(Banner(Duration.ZERO, persistentListOf()))
    /**
     * Raw flows below are written by refreshHome (or the launched footer and hot-bet loaders) and
     * read by the combines in init.
     */
    val topLinkChips: MutableStateFlow<ImmutableList<ToplinkItem>> = MutableStateFlow(persistentListOf())
    val oddsBoostBets: MutableStateFlow<List<OddsBoostBet>> = MutableStateFlow(emptyList())
    /**
     * Keyed by EventId so createBannerData can look up a bestseller event when a banner refers to
     * it.
     */
    val bestsellers: MutableStateFlow<Map<EventId, PreMatch>> = MutableStateFlow(emptyMap())
    val hotBet: MutableStateFlow<HotBet?> = MutableStateFlow(null)
    /**
     * Null means the footer has not been loaded yet; refreshHome only launches the footer load
     * while this is null.
     */
    val footer: MutableStateFlow<Footer?> = MutableStateFlow(null)
    val errorState: MutableStateFlow<UiError?> = MutableStateFlow(null)
    val scrollState = MutableStateFlow(HomeScrollState())
    /**
     * One-shot navigation event exposed in uiState; set or cleared through
     * updateSideEffectCommand.
     */
    val alert = MutableStateFlow<NavigationEvent?>(null)

    /**
     * Assigned once in init from the combined section flows.
     */
    val uiState: StateFlow<HomeViewState>

    init {
        // Recomputed on every session event; the initial value uses the current session so the
        // register prompt is correct before any event arrives.
        val registerPromptData = sessionModel.events
            .map { createRegisterPromptData(it) }
            .stateIn(coroutineScope, SharingStarted.Eagerly, createRegisterPromptData(sessionModel.session))

        // Re-evaluated whenever the session, the raw odds-boost list or the bet-slip outcome ids
        // change, so selected outcomes stay highlighted.
        val oddsBoostUiModels = combine(sessionModel.events, oddsBoostBets, betSlipManager.getOutcomeIds()) { session, bets, selectedIds ->
            bets.toOddsBoostUiModelsForSession(session, selectedIds)
        }.stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            oddsBoostBets.value.toOddsBoostUiModelsForSession(sessionModel.session, betSlipManager.getOutcomeIds().value),
        )

        // Depends on live categories as well as the banner because createBannerData resolves
        // banner events against the live list.
        val heroBannerData = combine(
            bannerState, liveEventsListManager.liveCategories, betSlipManager.getOutcomeIds(), ::createBannerData,
        ).stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            createBannerData(bannerState.value, liveEventsListManager.liveCategories.value, betSlipManager.getOutcomeIds().value),
        )

        // Six inputs are more than the typed combine overloads take, so the array form is used;
        // the casts rely on values[i] matching the order in which the flows are listed here.
        val nowLiveData = combine(
            liveEventsListManager.selectedSport,
            liveEventsListManager.liveCategories,
            sessionModel.events,
            betSlipManager.getOutcomeIds(),
            freebetRepository.selection,
            quickBetManager.container,
        ) { values ->
            createLiveEventsData(
                values[0] as SportId,
                values[1] as LiveCategories,
                values[2] as Session,
                values[3] as Set<Int>,
                values[4] as ImmutableList<Freebet>,
                values[5] as QuickBetContainer?,
            )
        }.stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            createLiveEventsData(
                liveEventsListManager.selectedSport.value,
                liveEventsListManager.liveCategories.value,
                sessionModel.session,
                betSlipManager.getOutcomeIds().value,
                freebetRepository.selection.value,
                quickBetManager.container.value,
            ),
        )

        // Rebuilt when bestsellers, session, selected outcomes or freebet selection change.
        val bestsellerData = combine(
            bestsellers, sessionModel.events, betSlipManager.getOutcomeIds(), freebetRepository.selection, ::createBestsellerData,
        ).stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            createBestsellerData(
                bestsellers.value, sessionModel.session, betSlipManager.getOutcomeIds().value, freebetRepository.selection.value,
            ),
        )

        // Lazily starts collecting only when uiState is first collected, unlike the Eagerly
        // sections; until then its value stays the initial one, which is null while hotBet is
        // null.
        val hotBetData = combine(hotBet, sessionModel.events, betSlipManager.getOutcomeIds(), ::createHotBetData).stateIn(
            coroutineScope,
            SharingStarted.Lazily,
            createHotBetData(hotBet.value, sessionModel.session, betSlipManager.getOutcomeIds().value),
        )

        // Only successful config emissions pass; loading and error states are dropped, so this
        // flow emits nothing until a Success arrives.
        val appConfig = appConfigSource.resourceFlow
            .filterIsInstance<ResourceState.Success<AppConfig>>()
            .map { it.data }
        // combine waits for every source to emit once, so footerData keeps this initial value
        // (built with a null config, hence no debug URLs from config) until the first successful
        // AppConfig.
        val footerData = combine(footer, appConfig, sessionModel.events, ::createFooterData).stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            createFooterData(footer.value, null, sessionModel.session),
        )

        // Twelve section flows feed HomeViewState; values[i] must stay aligned with the
        // constructor's parameter order or the casts fail at runtime.
        uiState = combine(
            loading, registerPromptData, heroBannerData, topLinkChips, oddsBoostUiModels, nowLiveData,
            bestsellerData, hotBetData, footerData, errorState, scrollState, alert,
        ) { values ->
            HomeViewState(
                values[0] as Boolean,
                values[1] as ActionBannerData,
                values[2] as HeroBannerData,
                values[3] as ImmutableList<ToplinkItem>,
                values[4] as ImmutableList<Nothing>,
                values[5] as NowLiveData,
                values[6] as BestsellerData,
                values[7] as HotBetData?,
                values[8] as FooterData,
                values[9] as UiError?,
                values[10] as HomeScrollState,
                values[11] as NavigationEvent?,
            )
        }.stateIn(
            coroutineScope,
            SharingStarted.Lazily,
            HomeViewState(
                loading.value,
                registerPromptData.value,
                heroBannerData.value,
                topLinkChips.value,
                oddsBoostUiModels.value,
                nowLiveData.value,
                bestsellerData.value,
                hotBetData.value,
                footerData.value,
                errorState.value,
                scrollState.value,
                alert.value,
            ),
        )
    }

    /**
     * Fetches the home payload and maps its DTOs to domain models; an error Resource is returned
     * unchanged, so callers only need to distinguish Success from Error.
     */
    suspend fun loadHomeData(): Resource<Home> {
        // The lambda receives the current language code and passes its value to getHome along with
        // two true flags.
        val result = serviceInteractor.apiCall { languageCode -> getHome(languageCode.value, true, true) }
        return when (result) {
            is Resource.Success -> {
                // Each list goes through mapNullableSkippingFailures with the shared failure
                // reporter rather than being mapped directly.
                val homeDto = result.data
                // A missing banner or missing delay falls back to zero delay, and a missing banner
                // to an empty element list.
                val banner = homeDto.banner?.let { bn ->
                    Banner(
                        bn.delaySeconds?.seconds ?: Duration.ZERO,
                        bn.elements.mapNullableSkippingFailures(bannerElementMapper, entityMappingFailureReporter),
                    )
                } ?: Banner(Duration.ZERO, persistentListOf())

                // Missing live events map to LiveCategories.Empty, so the live section always
                // receives a non-null value.
                Resource.Success(
                    Home(
                        banner,
                        homeDto.bestseller.mapNullableSkippingFailures(preMatchMapper, entityMappingFailureReporter),
                        homeDto.lbfLiveEvents?.toLiveCategories(entityMappingFailureReporter) ?: LiveCategories.Empty,
                        homeDto.topLinks.mapNullableSkippingFailures(toplinkMapper, entityMappingFailureReporter),
                        homeDto.landaRioBets.mapNullableSkippingFailures(oddsBoostBetMapper, entityMappingFailureReporter),
                    ),
                )
            }

            is Resource.Error -> result
        }
    }

    /**
     * Runs one full refresh and returns true on success, false when the home call fails. The
     * footer and hot-bet loads are launched on coroutineScope and not awaited, so they may finish
     * before or after this method returns.
     */
    suspend fun refreshHome(): Boolean {
        loading.update { true }
        betSlipManager.reloadBetSlipOutcomes()
        // Hides the freebet selection before new data arrives.
        freebetRepository.setVisible(false)
        if (footer.value == null) {
            coroutineScope.launch(block = LoadFooterAsyncFunction(this))
        }

        // The hot bet is reloaded on every refresh, unlike the footer which loads once.
        coroutineScope.launch(block = LoadHotBetAsyncFunction(this))

        val result = loadHomeData()
        if (result is Resource.Success) {
            result.data.apply {
                // Checks the newly loaded banner, not bannerState, so an empty response leaves the
                // previous banner in place.
                if (banner.elements.isNotEmpty()) bannerState.update { banner }

                // The "today" chip always comes first, followed by the top leagues
                topLinkChips.update {
                    // Missing league names become empty strings both for the chip label and for
                    // the TopLeague action.
                    val today = resourceModel.getString(R.string.sport_filter_label_today)
                    (
                        listOf(ToplinkItem(today, "styles-calendar-today", TopLinksAction.TopLinkAction.TodayLink)) +
                            topLinks.map {
                                ToplinkItem(
                                    it.name ?: "",
                                    it.iconName,
                                    TopLinksAction.TopLinkAction.TopLeague(it.id, it.name ?: "", it.isCountryFeature),
                                )
                            }
                        ).toImmutableList()
                }

                // Hands the new live categories to the manager, whose liveCategories flow then
                // drives the hero banner and now-live sections.
                liveEventsListManager.applySubscription(liveCategories)

                // getAndUpdate returns the old list; the scroll position of the odds-boost row is
                // reset only when the new list differs by equality, so an identical reload keeps
                // the user's scroll.
                val previousOddsBoostBets = oddsBoostBets.getAndUpdate { oddsBoostBet }
                if (previousOddsBoostBets != oddsBoostBet) {
                    scrollState.update { state -> state.copy(oddsBoostRow = null) }
                }

                // associateBy keeps the last event for a duplicated id and preserves first-seen
                // order, which is the order createBestsellerData later shows.
                bestsellers.update { bestseller.associateBy { it.id } }
            }
        }

        // On failure the raw flows keep their previous values; only loading is cleared and an
        // error with the ErrorButtonClicked retry action is emitted into errorState.
        if (result is Resource.Error) {
            loading.update { false }
            Logger.log("standardErrorHandler: $result")
            apiErrorMapper.emitUiError(result, TopLinksAction.ErrorButtonClicked, errorState)
            return false
        }

        // A successful refresh clears any earlier error before loading is turned off.
        errorState.value = null
        loading.update { false }
        return true
    }

    /**
     * Passing null clears the current alert.
     */
    fun updateSideEffectCommand(event: NavigationEvent?) = alert.update { event }

    // region mappers
    fun createRegisterPromptData(session: Session): ActionBannerData =
        if (session is Session.Unauthenticated) ActionBannerData(
            isVisible = true,
            bannerText = resourceModel.getString(R.string.home_info_view_register_label_text),
            actionText = resourceModel.getString(R.string.home_info_view_register_button_text),
            actionEvent = TopLinksAction.OnRegisterNowClicked,
        )
        else ActionBannerData(isVisible = false)

    /**
     * Resolves banner events first in the live categories and then in bestsellers.value as read at
     * lookup time; bestsellers is not one of this combine's inputs, so a bestseller change alone
     * does not re-run it.
     */
    fun createBannerData(banner: Banner, liveCategories: LiveCategories, selectedOutcomeIds: Set<Int>): HeroBannerData =
        toHeroBannerData(
            banner,
            selectedOutcomeIds,
            { eventId: EventId -> liveCategories.findEventById(eventId) ?: bestsellers.value[eventId] },
            { sessionModel.session.oddsFormat },
        )

    /**
     * Builds one EventItemData per bestseller in map iteration order; an empty map yields an empty
     * list.
     */
    fun createBestsellerData(
        bestsellers: Map<EventId, PreMatch>, session: Session, selectedOutcomeIds: Set<Int>, freebets: ImmutableList<Freebet>,
    ): BestsellerData {
        // Team names come from splitTeamNames on the match name, and the bet section reflects odds
        // format, selected outcomes and freebets, so any of those changing rebuilds every item.
        val items = bestsellers.map { (_, match) ->
            EventItemData(
                match.id,
                EventItemData.splitTeamNames(match.name).toImmutableList(),
                match.sportId,
                match.league.name,
                DateTimeFormatting.formatInstant(match.startTime, false),
                "",
                false,
                match.toEventBetSection(session.oddsFormat, selectedOutcomeIds, freebets),
                null,
                false,
                match.info,
                false,
            )
        }
        return BestsellerData(items.toImmutableList())
    }

    /**
     * Null when no hot bet has been loaded, which removes the section from the view state.
     */
    fun createHotBetData(hotBet: HotBet?, session: Session, selectedOutcomeIds: Set<Int>): HotBetData? =
        hotBet?.let { toHotBetData(it, session, selectedOutcomeIds, resourceModel) }

    /**
     * Assembles footer content from the loaded footer, the optional app config and the session;
     * with a null footer it still returns URL entries, version and language selection with empty
     * image lists.
     */
    fun createFooterData(footer: Footer?, appConfig: AppConfig?, session: Session): FooterData {
        val urlViewModel = UrlPair(baseUrl.toString(), signalRBaseUrl.toString())

        val isDebug = isDebugBuild
        // Debug URLs show in debug builds, or in other builds only when config marks the device as
        // on an internal IP.
        val showDebugUrls = isDebugBuild || appConfig?.isInternalIP == true

        // Last login is converted to the device's time zone and formatted in the localized short
        // style; with no last login the label gets an empty string.
        val lastLoginText = session.lastLogin?.atZone(ZoneId.systemDefault())?.toLocalDateTime()?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))
        val loggedUserText = resourceModel.formatString(R.string.home_label_last_login, lastLoginText ?: "")
        // The last-login line is shown only for the Spain settings, an authenticated session and a
        // non-null last login.
        val showLastLogin = AppSettings.current() == AppSettings.Spain && session is Session.Authenticated && session.lastLogin != null

        val urlItems = footer?.navigationItems?.map { item ->
            val action = when {
                // Contact links open the mailbox only for authenticated users; otherwise, and for
                // every other link, the link becomes a localized path.
                UrlType.classify(item.linkUrl) == UrlType.Contact && session is Session.Authenticated -> TopLinksAction.ExternalLinkAction.OpenMailbox
                else -> {
                    // substringAfter drops everything up to the first slash, so "/help/faq"
                    // becomes "help/faq" and then "en/help/faq" for language "en"; "/en/help"
                    // stays "en/help", and a link without a slash is kept whole.
                    var localizedPath = item.linkUrl.substringAfter('/')
                    val languageCode = cultureModel.getCurrentLanguageCode()
                    // Links without the current language prefix get it prepended
                    if (!localizedPath.startsWith("$languageCode/")) {
                        localizedPath = "$languageCode/$localizedPath"
                    }
                    TopLinksAction.ExternalLinkAction.OpenExternalUrlWithTitle(localizedPath, item.linkText)
                }
            }

            ContentUrlItem(item.linkText, action)
        }?.toMutableList() ?: mutableListOf()

        // Debug entries are appended after the navigation items, and the language-selection entry
        // is always appended last.
        if (showDebugUrls && appConfig != null) {
            appConfig.debugUrls?.forEach {
                urlItems.add(ContentUrlItem(it.name, TopLinksAction.ExternalLinkAction.OpenExternalUrlWithTitle(it.url, it.name)))
            }
        }
        urlItems.add(ContentUrlItem(resourceModel.getString(R.string.home_label_language_selection), TopLinksAction.ExternalLinkAction.OpenLanguageSelection))

        // Null both when there is no footer and when it has no trust items, so the trust block is
        // omitted rather than shown empty.
        val trustItems = footer?.let {
            if (it.trustItems.isEmpty()) null
            else FooterTrustItemData(
                it.trustsTitle,
                it.trustItems.toImmutableList(),
            )
        }

        // Each missing footer part falls back to an empty immutable list.
        val partners = footer?.partners?.map { FooterPartners(it.title, it.logos.toFooterImageModels()) }?.toImmutableList() ?: persistentListOf()
        val labels = footer?.let { it.labels.toFooterImageModels() } ?: persistentListOf()
        val certificates = footer?.let { it.certificates.toFooterImageModels() } ?: persistentListOf()
        val disclaimers = footer?.disclaimerHtmls?.toImmutableList() ?: persistentListOf()
        // The commission footer block is included only while its feature flag is on.
        val greeceHcgData = if (FeatureFlags.greeceHcgFooter()) {
            GreeceHcgFooter(GamingCommissionUrls.certificationsUrl)
        } else null

        return FooterData(
            appVersion,
            urlViewModel,
            isDebug,
            loggedUserText,
            showLastLogin,
            trustItems,
            urlItems.toImmutableList(),
            partners,
            labels,
            certificates,
            disclaimers,
            greeceHcgData,
        )
    }

    fun createLiveEventsData(
        selectedSport: SportId, allSports: LiveCategories, session: Session, openBets: Set<Int>,
        freebets: ImmutableList<Freebet>, quickBetContainer: QuickBetContainer?,
    ): NowLiveData {
        // Maps each live category's sport id to its display details; if two categories share a
        // sport id, the later one wins.
        val sports = allSports.toList().associate { category ->
            category.key.sportId to category.toSportDetails(resourceModel)
        }
        // Takes the visible events of the selected sport only; a sport missing from the categories
        // yields an empty list instead of failing.
        val liveEvents = (allSports.getCategoryBySportId(selectedSport)?.events?.visibleList ?: emptyList())
            .toLiveEventItems(session.oddsFormat, openBets, freebets, null)
        // A null quick-bet container is replaced with a default one so the view always receives a
        // container.
        return NowLiveData(
            sports.toImmutableMap(),
            selectedSport,
            liveEvents.toImmutableList(),
            quickBetContainer ?: QuickBetContainer(),
        )
    }
    // endregion
}
