/*
 * Builds the settings screen's row list from the user's session and sends one-shot navigation and
 * logout events to the view. Each session emission from SessionModel is mapped to a fresh list of
 * item view models and exposed as LiveData. Row taps either call openWebViewActivity directly or
 * emit a SettingsEvent through a shared flow that the view collects. A separate collector in init
 * watches the same session flow and emits Logout whenever the session is no longer authenticated.
 */
package com.belmenix.app.viewmodels

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.LastTransactionsInfoNetherlands
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.SettingsAccountOverviewItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.SettingsClubItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.SettingsHeaderItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.SettingsItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.SettingsMessagesItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.SettingsVerificationItemViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SettingsViewModel(
    configModel: ConfigModel,
    private val sessionModel: SessionModel,
    private val biometricManager: BiometricManager,
) : BaseViewModel() {

    /**
     * Blocks the constructing thread until the config call returns; any non-Success result or
     * missing feature flag yields false. The value is read once, so the verification row's
     * visibility stays fixed for this ViewModel's lifetime.
     */
    private val showVerificationLink = runBlocking {
        (configModel.getAppConfig() as? Resource.Success)?.data?.features?.showVerificationLink ?: false
    }

    /**
     * Throws NullPointerException during construction if no current language is set.
     */
    private val currentCulture = configModel.currentLanguage!!.code.toString()

    /** List of items to display in the settings scene. Updates based on user's session. */
    val settingsEntries: LiveData<List<ItemViewModel>> = sessionModel.session.map { generateItemsViewModels(it) }.asLiveData()

    // region Events
    private val _events = MutableSharedFlow<SettingsEvent>()
    /**
     * Read-only view of _events; with no replay, an event emitted while nothing is collecting is
     * dropped.
     */
    val events: Flow<SettingsEvent> get() = _events.asSharedFlow()
    // endregion

    init {
        viewModelScope.launch {
            // Runs for every session emission, so repeated unauthenticated emissions each send
            // another Logout event.
            sessionModel.session.collect { session ->
                // If the user's session ends, log them out
                if (!session.isAuthenticated) {
                    emitEvent(SettingsEvent.Logout)
                    // Clears the loading flag that the logout row sets before calling
                    // sessionModel.logout().
                    _loading.value = false
                }
            }
        }
    }

    /**
     * Rebuilt on every session emission, so optional rows appear or disappear as the session
     * changes. With club, bonus, verification, biometrics and account lock all off, the list has
     * 12 entries: 3 headers and 9 rows; with all five on, it has 17.
     */
    private fun generateItemsViewModels(session: IwSession): List<ItemViewModel> {
        val items = mutableListOf<ItemViewModel>().apply {
            add(SettingsHeaderItemViewModel(R.string.menu_label_my_account))
            add(SettingsItemViewModel(R.string.menu_item_payin_title) { openWebViewActivity(Utils.createNewUrlWithBase(baseUrl, "$currentCulture/payin")) })
            add(SettingsItemViewModel(R.string.menu_item_payout_title) { openWebViewActivity(Utils.createNewUrlWithBase(baseUrl, "$currentCulture/payout")) })

            // Receives the session's wallets and opens the account summary through an event rather
            // than a web view.
            add(
                SettingsAccountOverviewItemViewModel(session.wallets) {
                    emitEvent(SettingsEvent.OpenAccountSummary)
                }
            )

            if (session.club.enabled) {
                add(SettingsClubItemViewModel(session.club) { openWebViewActivity(Utils.createNewUrlWithBase(baseUrl, "$currentCulture/club")) })
            }

            if (session.showBonusMenuItem) {
                add(SettingsItemViewModel(R.string.menu_item_bonus_title) { openWebViewActivity(Utils.createNewUrlWithBase(baseUrl, "$currentCulture/account/bonuslist")) })
            }

            // Also depends on the config flag captured at construction, not only on the session.
            if (showVerificationLink) {
                add(SettingsVerificationItemViewModel(R.string.menu_item_verification, session.isVerified) { openWebViewActivity(Utils.createNewUrlWithBase(baseUrl, "$currentCulture/account/identitycheck")) })
            }

            add(SettingsHeaderItemViewModel(R.string.menu_label_my_profile))
            add(SettingsItemViewModel(R.string.menu_item_limits_title) { emitEvent(SettingsEvent.OpenWebView(Utils.createNewUrlWithBase(baseUrl, "$currentCulture/account/selflimits"))) })
            add(SettingsItemViewModel(R.string.menu_item_userdata_title) { emitEvent(SettingsEvent.OpenUserProfile) })
            add(SettingsItemViewModel(R.string.menu_item_change_password_title) { emitEvent(SettingsEvent.OpenPasswordChange) })
            add(SettingsMessagesItemViewModel(session.unreadMessageCount) { emitEvent(SettingsEvent.OpenInbox) })

            // Checked again on each rebuild, so the row follows the current biometric enrolment
            // state. Either strong or weak biometrics is enough.
            if (biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                add(SettingsItemViewModel(R.string.biometry_label_biometric_id) { emitEvent(SettingsEvent.OpenBiometricAuthSettings) })
            }

            if (session.accountLockAvailable) {
                add(SettingsItemViewModel(R.string.menu_item_lock_account_title) { emitEvent(SettingsEvent.OpenWebView(Utils.createNewUrlWithBase(baseUrl, "$currentCulture/account/lockaccountoverview"))) })
            }

            add(SettingsHeaderItemViewModel(R.string.menu_label_general))
            add(SettingsItemViewModel(R.string.menu_item_settings) { emitEvent(SettingsEvent.OpenWebView(Utils.createNewUrlWithBase(baseUrl, "$currentCulture/profile/settings"))) })
            // Only shows loading and requests logout here; the Logout event itself comes from the
            // session collector in init once the session reports unauthenticated.
            add(SettingsItemViewModel(R.string.menu_item_logout_title) {
                viewModelScope.launch {
                    _loading.value = true
                    sessionModel.logout()
                }
            })
        }
        return items
    }

    /** Helper to send a [SettingsEvent] in a safe manner. */
    private fun emitEvent(event: SettingsEvent) {
        // Launched in viewModelScope so callers need not suspend; emit waits until current
        // collectors receive the event, and the launch is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch { _events.emit(event) }
    }

    /** An event that the ViewModel can emit that expects the View to perform an action. */
    sealed class SettingsEvent {
        object Logout : SettingsEvent()
        object OpenAccountSummary : SettingsEvent()
        object OpenPayIn : SettingsEvent()
        object OpenPayOut : SettingsEvent()
        object OpenUserProfile : SettingsEvent()
        object OpenPasswordChange : SettingsEvent()
        object OpenInbox : SettingsEvent()
        /**
         * Carries the full URL, built from baseUrl and the current culture prefix.
         */
        class OpenWebView(val url: String) : SettingsEvent()
        object OpenBiometricAuthSettings : SettingsEvent()
        class ShowTransactionDetailsForLogout(val transactions: LastTransactionsInfoNetherlands) : SettingsEvent()
    }
}
