/*
 * Backs a debug settings screen by merging four separate sources into one StateFlow for the view:
 * static debug info, the custom base URL choice, per-tracker on/off flags and the push messaging
 * token. Three of these start as defaults, and the init block fills them in asynchronously.
 * Preferences are read on the IO dispatcher, and the token is awaited from Firebase Messaging, so
 * the view first sees defaults and then updates. User actions arrive through onViewEvent, which
 * writes to preferences and the debug model before changing local state. Saving a custom URL
 * persists it and then ends the process.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.belmenix.app.models.DebugSettingsModel
import com.belmenix.app.models.interfaces.SharedPrefsModel
import com.belmenix.app.utils.PreferenceTrackerName
import com.belmenix.app.utils.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlin.system.exitProcess

class DebugSettingsViewModel(
    private val sharedPrefsModel: SharedPrefsModel,
    private val debugSettingsModel: DebugSettingsModel,
) : ViewModel() {

    /**
     * Read once, synchronously, at construction; nothing in this class emits to it again.
     */
    private val debugInfoFlow = MutableStateFlow(debugSettingsModel.getDebugInfo())
    private val customUrlFlow = MutableStateFlow(UseCustomUrlHolder())
    /**
     * A failed state with no token and no message stands for "not fetched yet"; the failure path
     * sets an errorMessage.
     */
    private val fcmTokenFlow = MutableStateFlow(TokenState(false))
    private val trackingsEnabledFlow = MutableStateFlow(TrackingsEnabled())

    /**
     * Every source is a MutableStateFlow that already holds a value, so combine emits as soon as
     * it is collected. Lazily starts the upstream on the first subscriber and keeps it until
     * viewModelScope is cancelled. Before that, value is the all-default DebugSettingsViewState.
     */
    val state: StateFlow<DebugSettingsViewState> = combine(
        debugInfoFlow,
        customUrlFlow,
        trackingsEnabledFlow,
        fcmTokenFlow,
    ) { debugInfo, customUrl, trackingsFlow, tokenState ->
        DebugSettingsViewState(
            debugInfo = debugInfo,
            customUrlHolder = customUrl,
            trackingsEnabled = trackingsFlow,
            tokenState = tokenState,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = DebugSettingsViewState()
    )

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                customUrlFlow.emit(
                    UseCustomUrlHolder(
                        sharedPrefsModel.customBaseUrlEnabled,
                        sharedPrefsModel.baseUrl
                    )
                )
            }
        }
        // Reads the four tracker flags together and emits them as one value, so the view never
        // sees only some of them updated from preferences.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                trackingsEnabledFlow.emit(
                    TrackingsEnabled(
                        firebaseCrashlytics = sharedPrefsModel.getTrackingOn(
                            PreferenceTrackerName.FIREBASE_CRASHLYTICS
                        ),
                        firebaseAnalytics = sharedPrefsModel.getTrackingOn(PreferenceTrackerName.FIREBASE_ANALYTICS),
                        huaweiAnalytics = sharedPrefsModel.getTrackingOn(PreferenceTrackerName.HUAWEI_ANALYTICS),
                        adjustAnalytics = sharedPrefsModel.getTrackingOn(PreferenceTrackerName.ADJUST_ANALYTICS)
                    )
                )
            }
        }
        // This runs on the scope's default dispatcher; await suspends until the token task
        // completes. Any thrown Exception becomes a failure state whose message embeds e.message,
        // which may read "null".
        viewModelScope.launch {
            try {
                val token = FirebaseMessaging.getInstance().token.await()
                fcmTokenFlow.emit(TokenState(success = true, token = token, errorMessage = null))
            } catch (e: Exception) {
                fcmTokenFlow.emit(
                    TokenState(success = false, token = null, errorMessage = "Error fetching Token: ${e.message}")
                )
            }
        }
    }

    fun onViewEvent(vE: ViewEvent) {
        when (vE) {
            is ViewEvent.CopyToClipboard -> {
                debugSettingsModel.copyToClipBoard(vE.text)
            }

            is ViewEvent.ChangeTrackerOn -> {
                // Preferences and the debug model are both updated before the flow, so the switch
                // reflects the change only after both calls return.
                sharedPrefsModel.setTrackingOn(vE.tracker, vE.enabled)
                debugSettingsModel.setTrackingOn(vE.tracker, vE.enabled)

                val old = trackingsEnabledFlow.value
                // This when is used as a value and has no else branch. A new PreferenceTrackerName
                // entry therefore fails to compile until it gets a branch here.
                val newTrackings = when (vE.tracker) {
                    PreferenceTrackerName.FIREBASE_CRASHLYTICS -> old.copy(
                        firebaseCrashlytics = vE.enabled
                    )

                    PreferenceTrackerName.FIREBASE_ANALYTICS -> old.copy(firebaseAnalytics = vE.enabled)
                    PreferenceTrackerName.HUAWEI_ANALYTICS -> old.copy(huaweiAnalytics = vE.enabled)
                    PreferenceTrackerName.ADJUST_ANALYTICS -> old.copy(adjustAnalytics = vE.enabled)
                }
                // tryEmit on a MutableStateFlow does not suspend. An equal value is conflated, so
                // re-setting a tracker to its current state produces no new view state.
                trackingsEnabledFlow.tryEmit(newTrackings)
            }

            is ViewEvent.SaveCustomUrlAndRestartApp -> {
                // Both preferences are set before exitProcess, which ends the process at once; the
                // view state is never updated for this event.
                sharedPrefsModel.baseUrl = vE.customUrlHolder.customUrl
                sharedPrefsModel.customBaseUrlEnabled = vE.customUrlHolder.useCustomUrl
                exitProcess(0)
            }
        }
    }

    data class DebugSettingsViewState(
        val debugInfo: DebugSettingsModel.DebugInfo = DebugSettingsModel.DebugInfo(),
        val customUrlHolder: UseCustomUrlHolder = UseCustomUrlHolder(),
        val trackingsEnabled: TrackingsEnabled = TrackingsEnabled(),
        val tokenState: TokenState = TokenState(false),
    )

    data class TrackingsEnabled(
        val firebaseCrashlytics: Boolean = false,
        val firebaseAnalytics: Boolean = false,
        val huaweiAnalytics: Boolean = false,
        val adjustAnalytics: Boolean = false,
    )

    data class TokenState(
        val success: Boolean,
        val token: String? = null,
        val errorMessage: String? = null,
    )

    data class UseCustomUrlHolder(
        val useCustomUrl: Boolean = false,
        val customUrl: String = "",
    )

    /**
     * Plain classes rather than data classes, so events compare by identity.
     */
    sealed class ViewEvent {
        class CopyToClipboard(val text: String) : ViewEvent()
        class SaveCustomUrlAndRestartApp(val customUrlHolder: UseCustomUrlHolder) : ViewEvent()
        class ChangeTrackerOn(val tracker: PreferenceTrackerName, val enabled: Boolean) :
            ViewEvent()
    }
}
