/*
 * Backs a debug settings screen by keeping each piece of screen data in its own mutable flow,
 * combining those with the provider's debug info and the app config query into one eagerly shared
 * view state, and writing the screen's edits back to the settings store. The init block fills the
 * flows in parallel coroutines, so the state starts from defaults and fills in as each load
 * finishes. Events arrive through onViewEvent, which updates the store and the matching flow
 * together. One-off requests to the screen travel inside the state as a side effect that stays set
 * until the screen sends Done or CloseEvent.
 */
package app.viewmodels

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contract.SettingsStore
import app.huawei.HuaweiOptions
import app.webcookie.AppLogger
import app.models.DebugInfoProvider
import app.sdk.DistributionStore
import app.settings.AppSettings
import app.sources.AppConfigQuery
import app.util.AnalyticsTracker
import app.util.TaskAwaiter
import app.utils.flowresource.ResourceState
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.BasicAuthHeader
import app.webcookie.WebCookieStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The context is used to reach the clipboard service and for the Huawei token lookup.
 */
class DebugSettingsViewModel(
    private val context: Context,
    private val sharedPrefsModel: SettingsStore,
    private val debugSettingsModel: DebugInfoProvider,
    private val clearableCookieJar: WebCookieStore,
    appConfigSource: AppConfigQuery,
) : ViewModel() {

    /**
     * Requests for the screen to act once; the current one rides in the view state until Done or
     * CloseEvent sets it back to null.
     */
    sealed class SideEffect {
        object EmptySideEffect: SideEffect()
        /** Saved host settings take effect only in a new process. */
        data object RestartApp: SideEffect()
        data class ShowMessage(val message: String): SideEffect()
    }

    /**
     * Host values the screen edits; these defaults (both switches off, empty URLs, an empty auth
     * header, no request time-out) are exactly what ResetHostSettings saves.
     */
    data class HostSettings(
        val useCustomUrl: Boolean = false,
        val customUrl: String = "",
        val useCustomSignalrUrl: Boolean = false,
        val customSignalrUrl: String = "",
        val basicAuthHeader: BasicAuthHeader = BasicAuthHeader.Empty,
        val timeOutAPIRequests: Boolean = false,
    )

    /**
     * Everything the screen can send to onViewEvent; ShowText, Done and CloseEvent touch only the
     * side effect, not the store.
     */
    sealed class DebugEvent {
        data class TrackerToggled(val tracker: AnalyticsTracker, val enabled: Boolean) : DebugEvent()
        data object ResetTrackers: DebugEvent()
        data object CloseEvent: DebugEvent()
        data class ShowText(val text: String): DebugEvent()
        data class MiscSettingsChanged(val miscSettings: MiscSettings): DebugEvent()
        data class HostSettingsChanged(val hostSettings: HostSettings): DebugEvent()
        data object ResetHostSettings: DebugEvent()
        data class CopyToken(val token: String): DebugEvent()
        /** The screen has shown the pending side effect (or started the restart). */
        data object Done: DebugEvent()
    }

    /**
     * A null faked store is passed through to the store setter unchanged.
     */
    data class MiscSettings(
        val fakedDistributionStore: DistributionStore? = null,
        val forceNavigationBarTutorialOnStartup: Boolean = false,
    )

    /**
     * Result of one token lookup: success with a token, or failure with an error message; before
     * the lookup finishes it reads as a failure with neither.
     */
    data class TokenState(
        val success: Boolean,
        val token: String? = null,
        val errorMessage: String? = null
    )

    /**
     * Flags for the tracker switches, all off until the store has been read.
     */
    data class TrackingsEnabled(
        val firebaseCrashlytics: Boolean = false,
        val firebaseAnalytics: Boolean = false,
        val huaweiAnalytics: Boolean = false,
        val adjustAnalytics: Boolean = false,
    )

    /**
     * Whole screen state; these defaults, including the fixed debug info, are the value of state
     * until every combined source has emitted.
     */
    data class DebugSettingsViewState(
        val debugInfo: DebugInfoProvider.DebugInfo = DebugInfoProvider.DebugInfo(
            "2.2.0-debug",
            606,
            "com.example.app.debug",
            true,
            true,
            AppSettings.Com,
            null,
            "develop",
            false,
            "12345678",
            "Braze enabled: true, currentUserId : null",
            "https://api.example",
            "https://signalr.example"
        ),
        val appConfigDebugInfo: AppConfigDebugInfo? = null,
        val customUrlHolder: HostSettings = HostSettings(),
        val miscSettings: MiscSettings = MiscSettings(),
        val trackingsEnabled: TrackingsEnabled = TrackingsEnabled(),
        val firebasePushTokenState: TokenState = TokenState(success = false),
        val huaweiPushTokenState: TokenState = TokenState(success = false),
        val adIdsHolder: DebugInfoProvider.AdIds = DebugInfoProvider.AdIds(null, null, null),
        val sideEffect: SideEffect? = null,
    )

    /**
     * The two config fields the screen shows, taken from the app config when one was loaded.
     */
    data class AppConfigDebugInfo(
        val isInternalIP: Boolean,
        val backendDebugInfo: String
    )

    /**
     * Holds defaults until the first init coroutine reads the saved host settings.
     */
    private val hostSettingsState = MutableStateFlow(HostSettings())
    /**
     * Read synchronously during construction, unlike the other settings, so the saved misc values
     * are present from the first combined emission.
     */
    private val miscSettingsState = MutableStateFlow(MiscSettings(sharedPrefsModel.getUpdateData(), sharedPrefsModel.isFirstLaunch()))
    private val firebasePushTokenState = MutableStateFlow(TokenState(success = false))
    private val huaweiPushTokenState = MutableStateFlow(TokenState(success = false))
    private val trackingsEnabledState = MutableStateFlow(TrackingsEnabled())
    private val adIdsState = MutableStateFlow(DebugInfoProvider.AdIds(null, null, null))
    /**
     * Null means there is nothing for the screen to do; ShowText and saveHostSettings set it, Done
     * and CloseEvent clear it.
     */
    private val sideEffectState = MutableStateFlow<SideEffect?>(null)

    // Loading states are skipped; failures yield no config
    private val appConfig: Flow<AppConfig?> = appConfigSource
        .resourceFlow
        .filter { it is ResourceState.Loading == false }
        .map {
            // The Loading branch only keeps the when exhaustive; the filter above has already
            // removed those values.
            when (it) {
                is ResourceState.Failure -> null
                is ResourceState.Loading -> null
                is ResourceState.Success -> it.data
            }
        }

    /**
     * With nine flows, combine hands the lambda an array, so each cast depends on argument
     * position: index 3 is trackingsEnabledState and index 4 is miscSettingsState, even though the
     * constructor call names them in the other order. combine emits only after every source has
     * emitted once, so state stays at DebugSettingsViewState() until both the debug info and a
     * non-loading config have arrived; Eagerly starts collecting at construction.
     */
    val state: StateFlow<DebugSettingsViewState> = combine(
        debugSettingsModel.getDebugInfo(),
        appConfig,
        hostSettingsState,
        trackingsEnabledState,
        miscSettingsState,
        firebasePushTokenState,
        huaweiPushTokenState,
        adIdsState,
        sideEffectState,
    ) { values ->
        val config = values[1] as AppConfig?
        DebugSettingsViewState(
            debugInfo = values[0] as DebugInfoProvider.DebugInfo,
            appConfigDebugInfo = config?.let {
                // A failed config load reaches here as null, so appConfigDebugInfo is null.
                AppConfigDebugInfo(
                    isInternalIP = it.isInternalIP,
                    backendDebugInfo = it.backendDebugInfo
                )
            },
            customUrlHolder = values[2] as HostSettings,
            miscSettings = values[4] as MiscSettings,
            trackingsEnabled = values[3] as TrackingsEnabled,
            firebasePushTokenState = values[5] as TokenState,
            huaweiPushTokenState = values[6] as TokenState,
            adIdsHolder = values[7] as DebugInfoProvider.AdIds,
            sideEffect = values[8] as SideEffect?,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, DebugSettingsViewState())

    /**
     * Each loader runs in its own coroutine and writes only its own flow, so they may finish in
     * any order without overwriting each other.
     */
    init {
        // Store reads run on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            hostSettingsState.value = HostSettings(
                useCustomUrl = sharedPrefsModel.isOfflineMode(),
                customUrl = sharedPrefsModel.getLanguage(),
                useCustomSignalrUrl = sharedPrefsModel.isBiometricEnabled(),
                customSignalrUrl = sharedPrefsModel.getDeviceToken(),
                basicAuthHeader = sharedPrefsModel.getBasicAuthHeader(),
                timeOutAPIRequests = sharedPrefsModel.isNotificationsEnabled()
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The three flags come from the store; the Huawei flag keeps its default false.
            trackingsEnabledState.update {
                TrackingsEnabled(
                    firebaseCrashlytics = sharedPrefsModel.isFeatureEnabled(AnalyticsTracker.FIREBASE_CRASHLYTICS),
                    firebaseAnalytics = sharedPrefsModel.isFeatureEnabled(AnalyticsTracker.FIREBASE_ANALYTICS),
                    adjustAnalytics = sharedPrefsModel.isFeatureEnabled(AnalyticsTracker.ADJUST_ANALYTICS)
                )
            }
        }

        // Runs on viewModelScope's main dispatcher; any exception from the lookup becomes a failed
        // TokenState that carries its message.
        viewModelScope.launch {
            try {
                val firebaseToken = with(TaskAwaiter) { FirebaseMessaging.getInstance().token.awaitTask() }
                firebasePushTokenState.value = TokenState(success = true, token = firebaseToken)
            } catch (e: Exception) {
                // For example, a failure with message "timeout" shows as "Error fetching Token:
                // timeout".
                firebasePushTokenState.value = TokenState(
                    success = false,
                    errorMessage = "Error fetching Token: ${e.message}"
                )
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any exception from building the options, reading the app id or requesting the
                // token lands in the catch below.
                val device = HuaweiOptions(context, null, hashMapOf(), arrayListOf())
                val appId = device.getString("client/app_id")
                // getToken is called synchronously here, which is why this coroutine runs on the
                // IO dispatcher.
                val huaweiToken = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                huaweiPushTokenState.value = TokenState(success = true, token = huaweiToken)
            } catch (e: Exception) {
                huaweiPushTokenState.value = TokenState(
                    success = false,
                    errorMessage = "Error fetching Token: ${e.message}"
                )
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The lambda ignores the old value and stores whatever fetchAdIds returns.
                adIdsState.update {
                    debugSettingsModel.fetchAdIds()
                }
            } catch (e: Exception) {
                // On failure the ad ids stay all null and only a log line records the error.
                AppLogger.log("Failed to fetch ad Ids: ${e.message}")
            }
        }
    }
    /**
     * The debug menu's events. Settings are written to the store, which the next process start
     * reads (the API and hub hosts among them); host changes therefore ask the screen to restart
     * the app.
     */
    fun onViewEvent(event: DebugEvent) {
        when (event) {
            is DebugEvent.TrackerToggled -> {
                // The store is written first, then the flow, both on the caller's thread.
                sharedPrefsModel.setFeatureEnabled(event.tracker, event.enabled)
                // Used as the update result, this when must be exhaustive, so these three branches
                // cover every AnalyticsTracker value; adding a tracker needs a branch here.
                trackingsEnabledState.update {
                    when (event.tracker) {
                        AnalyticsTracker.FIREBASE_CRASHLYTICS -> it.copy(firebaseCrashlytics = event.enabled)
                        AnalyticsTracker.FIREBASE_ANALYTICS -> it.copy(firebaseAnalytics = event.enabled)
                        AnalyticsTracker.ADJUST_ANALYTICS -> it.copy(adjustAnalytics = event.enabled)
                    }
                }
            }
            is DebugEvent.MiscSettingsChanged -> {
                // Both misc values go to the store before the new object replaces the flow's value
                // as a whole.
                sharedPrefsModel.setUpdateData(event.miscSettings.fakedDistributionStore)
                sharedPrefsModel.setFirstLaunch(event.miscSettings.forceNavigationBarTutorialOnStartup)
                miscSettingsState.value = event.miscSettings
            }
            is DebugEvent.HostSettingsChanged -> saveHostSettings(event.hostSettings)
            DebugEvent.ResetHostSettings -> saveHostSettings(HostSettings())
            is DebugEvent.CopyToken -> {
                // Copies the token as plain text labelled "token"; no side effect is set, so the
                // screen gets no message from this path.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("token", event.token))
            }
            is DebugEvent.ShowText -> sideEffectState.value = SideEffect.ShowMessage(event.text)
            // Clearing the side effect here means a RestartApp or message is handled once rather
            // than again on the next state read.
            DebugEvent.Done, DebugEvent.CloseEvent -> sideEffectState.value = null
            // The menu sends no tracker reset.
            DebugEvent.ResetTrackers -> Unit
        }
    }

    /**
     * Writes all six host fields to the store, then publishes them and asks for a restart;
     * ResetHostSettings comes through here with HostSettings(), so the store receives false flags,
     * empty strings and BasicAuthHeader.Empty.
     */
    private fun saveHostSettings(hostSettings: HostSettings) {
        sharedPrefsModel.setAnalyticsEnabled(hostSettings.useCustomUrl)
        sharedPrefsModel.setLanguage(hostSettings.customUrl)
        sharedPrefsModel.setBiometricEnabled(hostSettings.useCustomSignalrUrl)
        sharedPrefsModel.setDeviceToken(hostSettings.customSignalrUrl)
        sharedPrefsModel.setBasicAuthHeader(hostSettings.basicAuthHeader)
        sharedPrefsModel.setNotificationsEnabled(hostSettings.timeOutAPIRequests)
        // Set only after all store writes, so the screen shows what was stored.
        hostSettingsState.value = hostSettings
        // Requested on every save, even when the values did not change.
        sideEffectState.value = SideEffect.RestartApp
    }
}
