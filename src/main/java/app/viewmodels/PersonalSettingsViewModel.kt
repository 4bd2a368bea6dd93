/*
 * Holds the personal settings screen's state and turns the user's view events into edits, saves,
 * navigation and reloads. Settings from the repository are the base, and local edits emitted on an
 * internal flow are folded on top of them. That result is combined with the app config and the
 * stake error text into one `uiState` for the screen. Edits become visible only while the
 * repository reports success; each new repository status restarts the fold from the stored data,
 * so unsaved edits are dropped at that point.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.PersonalSettings
import app.ui.LoadState
import app.ui.IsLoadingPredicate
import app.events.EventConsumer
import app.events.PersonalSettingsEvent
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import event.navigation.EventDetailNavigation.createWebScreenParam
import app.nav.routes.BetToggleSource.PageOriginType as AppPageOrigin
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import app.personalsettings.PersonalSettingsScreenData
import app.sources.AppConfigQuery
import app.state.PersonalSettingsStore
import app.contract.LanguageSelection
import app.contract.ResourceProvider
import app.contract.getCurrentLanguageCode
import okhttp3.HttpUrl
import app.error.ui.UiErrorMapper
import app.utils.flowresource.ResourceState
import app.utils.flowresource.combineResources
import app.utils.flowresource.stateInResource
import app.util.debounceLoading
import app.util.resolveUrl
import app.compose.errors.UnhandledComposeViewEventException
import kotlinx.collections.immutable.minus
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PersonalSettingsViewModel internal constructor(
    internal val repository: PersonalSettingsStore,
    private val appConfigSource: AppConfigQuery,
    internal val resourceModel: ResourceProvider,
    private val cultureModel: LanguageSelection,
    private val baseUrl: HttpUrl,
    private val apiErrorMapper: UiErrorMapper
) : ViewModel(), EventConsumer {

    /**
     * Built with no replay or buffer, so an event emitted while nothing collects this flow is lost
     * rather than queued.
     */
    internal val navigationEvents = MutableSharedFlow<NavigationEvent>()
    /**
     * The stake the user last typed; it is not part of `uiState` and is read only when settings
     * are saved.
     */
    private val stakeInput = MutableStateFlow<Double?>(null)
    /**
     * Passed to `resourceToState` as the stake field's error message; a new stake entry clears it.
     */
    internal val stakeOverride = MutableStateFlow<String?>(null)

    // User edits that need to be merged with the repository's data
    private val changes = MutableSharedFlow<SettingsChange>()

    /**
     * `scan` first emits the repository data unchanged, then one folded copy per edit. Toggling a
     * flag uses set add/remove, so {A} plus checked B gives {A, B}, and unchecking A then gives
     * {B}; repeats leave the set as is. Failure and Loading pass straight through, so edits
     * emitted then reach no collector.
     */
    private val personalSettings: StateFlow<ResourceState<PersonalSettings>> =
        repository.status.flatMapLatest { status ->
            when (status) {
                is ResourceState.Success -> changes.scan(status.data) { data, change ->
                    when (change) {
                        is SettingsChange.ClubUnregister -> data.copy(
                            selections = data.selections.copy(
                                clubUnregister = change.isChecked,
                            )
                        )

                        is SettingsChange.Flag -> data.copy(
                            selections = data.selections.copy(
                                enabledFlags = if (change.isChecked) data.selections.enabledFlags.toPersistentSet() + change.flag else data.selections.enabledFlags.toPersistentSet() - change.flag
                            )
                        )

                        is SettingsChange.SelectedOddsFormat -> data.copy(
                            selections = data.selections.copy(
                                oddsFormat = change.selectedOddsFormat
                            )
                        )

                        is SettingsChange.SelectedRealityCheck -> data.copy(
                            selections = data.selections.copy(
                                realityCheckInterval = change.realityCheck.interval
                            )
                        )

                        is SettingsChange.DefaultStake -> data.copy(
                            selections = data.selections.copy(
                                defaultStake = change.defaultStake
                            )
                        )
                    }
                }
                    .map { ResourceState.Success(it) }

                is ResourceState.Failure, is ResourceState.Loading -> flowOf(status)
            }
        }
            .stateInResource(viewModelScope)

    /**
     * Starts eagerly with `BlankState`, so `value` is defined before any screen collects. Equal
     * consecutive states are dropped before loading debounce is applied.
     */
    val uiState: StateFlow<LoadState<PersonalSettingsScreenData>> = combine(
        personalSettings,
        appConfigSource.resourceFlow,
        stakeOverride,
        ::resourceToState
    )
        .distinctUntilChanged()
        .debounceLoading(IsLoadingPredicate())
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadState.BlankState)

    override fun accept(event: ViewEvent) { when (event) {
        is PersonalSettingsEvent.OddsFormatChanged -> updateChange(
            SettingsChange.SelectedOddsFormat(
                event.selectedOddsFormat
            )
        )

        is PersonalSettingsEvent.RealityCheckChanged -> updateChange(SettingsChange.SelectedRealityCheck(event.realityCheck))
        is PersonalSettingsEvent.FlagChanged -> updateChange(
            SettingsChange.Flag(
                event.flag,
                event.isChecked
            )
        )

        is PersonalSettingsEvent.DefaultStakeChanged -> {
            // Clearing the override removes any earlier stake error as soon as the user types
            // again.
            stakeInput.value = event.defaultStake
            stakeOverride.value = null
        }

        is PersonalSettingsEvent.ClubUnregisterChanged -> updateChange(
            SettingsChange.ClubUnregister(
                event.isChecked
            )
        )

        is PersonalSettingsEvent.SaveSettings -> {
            // Saving needs loaded settings; in any other state `error` throws an
            // IllegalStateException.
            val settings = (personalSettings.value as? ResourceState.Success)
                ?.data ?: error("Unexpected state: $uiState")
            // Uses the typed stake if present, else the stored default: typed 5.0 saves 5.0,
            // nothing typed with a stored 10.0 saves 10.0.
            val stake =
                stakeInput.value ?: settings.selections.defaultStake
            // Pushes the stake into the folded local state so the screen shows what was saved.
            updateChange(SettingsChange.DefaultStake(stake))
            viewModelScope.launch {
                // Saves a copy built here instead of rereading `personalSettings`, because the
                // `updateChange` emission runs in its own coroutine and may not be folded yet.
                saveSettingsContinuation(
                    settings.copy(
                        selections = settings.selections.copy(defaultStake = stake)
                    )
                )
            }
        }

        is PersonalSettingsEvent.AutoPayoutClicked -> {
            // The path is language code plus a fixed suffix, e.g. "en/payout/automaticpayout",
            // resolved against `baseUrl`.
            val param = createWebScreenParam(
                url = resolveUrl(baseUrl, "${cultureModel.getCurrentLanguageCode()}/payout/automaticpayout"),
                title = null,
                screenNameSuffix = AppPageOrigin.AUTOMATIC_PAYOUT,
            )
            val navEvent = NavigationEvent.RouteNavigationEvent(
                route = NavRoutes.NoBottomNavWebRoute,
                param = param,
            )
            // Emission can suspend until collectors receive the event, so it runs in a coroutine
            // instead of blocking `accept`.
            viewModelScope.launch {
                navigationEvents.emit(navEvent)
            }
        }

        is PersonalSettingsEvent.ErrorButtonClickedSettings -> {
            // Same work as `LoadPersonalSettings`; this event is the retry action that
            // `resourceToState` hands to the error mapper.
            repository.resetSettings()
            appConfigSource.request(Unit)
        }

        PersonalSettingsEvent.LoadPersonalSettings -> {
            // Both settings and app config are requested again, because the screen needs both to
            // leave the loading or failure state.
            repository.resetSettings()
            appConfigSource.request(Unit)
        }

        // Ignore
        is SideEffectTriggeredEvent -> Unit

        else -> throw UnhandledComposeViewEventException(event)
    } }

    /**
     * Each edit is emitted in its own coroutine, so `accept` returns at once.
     */
    private fun updateChange(change: SettingsChange) {
        viewModelScope.launch { changes.emit(change) }
    }

    /**
     * Merges the settings and config resources into one screen state, taking both feature switches
     * from the config.
     */
    private fun resourceToState(
        settings: ResourceState<PersonalSettings>,
        config: ResourceState<AppConfig>,
        stakeFieldError: String?
    ): LoadState<PersonalSettingsScreenData> =
        with(combineResources(settings, config)) {
            // `combineResources` pairs the two inputs; on success `first` is the settings and
            // `second` is the config. A failure is mapped to a UI error whose button sends
            // `ErrorButtonClickedSettings`.
            when (this) {
                is ResourceState.Success ->
                    LoadState.SuccessState(
                        PersonalSettingsScreenData(
                            personalSettings = data.first,
                            isRealityCheckEnabled = data.second.features.isRealityCheckEnabled,
                            isAutoPayoutEnabled = data.second.features.isAutoPayoutEnabled,
                            stakeErrorMessage = stakeFieldError
                        )
                    )

                is ResourceState.Failure -> LoadState.FailureState(
                    apiErrorMapper.toUiErrorOrThrow(this, PersonalSettingsEvent.ErrorButtonClickedSettings)
                )

                is ResourceState.Loading -> LoadState.LoadingState

            }
        }
}
