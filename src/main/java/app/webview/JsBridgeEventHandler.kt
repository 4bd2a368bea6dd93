/*
 * Translates callbacks from the web page's JavaScript bridge into native work: some go straight to
 * the session, bet slip, tracking or play-time services, and others are turned into WebViewEvent
 * values for the screen to act on. Callbacks that need suspending calls or an emit run in launched
 * coroutines on the supplied scope, so their results arrive after the callback has returned. All
 * screen-facing outcomes pass through one shared flow, which the hosting screen must collect to
 * see them. The account-data callback is the most involved path, choosing between updating the
 * local session, a logout balance fetch and an auto re-login that ends in a reload.
 */
package app.webview

import android.net.Uri
import android.os.Bundle
import app.betslip.BetSlipManager
import app.contract.SessionListener
import app.contract.SessionModel
import app.contract.TrackingModel
import app.webcookie.AppLogger
import app.mapping.BalancesMapper
import app.mapping.MessageFormatter
import app.mapping.toWallets
import app.selftest.SelfTestConfig
import app.util.asAndroidUri
import app.web.entities.BalanceChangedDataWebDto
import app.web.entities.BetSlipSubmittedWebDto
import app.web.entities.EventInfoWebDto
import app.web.entities.FirebasePropertyWebDto
import app.web.entities.GameWebDto
import app.web.entities.OpenInBrowserDataWebDto
import app.web.entities.PresentUrlWebDto
import app.web.entities.QuitGameWebDto
import app.timetracker.PlayTimeTracker
import com.belmenix.app.entities.domain.FirebaseProperty
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.isAutoLoginEnabled
import com.belmenix.app.entities.dto.WalletsDto
import com.belmenix.app.entities.dto.web.AppTrackEventDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The two flags are read in different places: isCasino picks the result of a successful
 * registration, while casinoMode decides whether a quit-game callback does anything at all.
 */
internal class JsBridgeEventHandler(
    private val coroutineScope: CoroutineScope,
    private val isCasino: Boolean,
    private val bettingOrCasinoPlayTimeTracker: PlayTimeTracker,
    private val casinoMode: Boolean
) :
    WebEventBridge.EventHandler, KoinComponent {

    /**
     * Resolved lazily through Koin on first use, so a missing binding fails when a callback first
     * touches it, not when the handler is built.
     */
    private val sessionManager by inject<SessionModel>()
    private val betSlipManager by inject<BetSlipManager>()
    private val casinoManager by inject<SessionListener>()
    private val eventTracker by inject<TrackingModel>()

    /**
     * With no replay and DROP_OLDEST, emit never suspends: events sent while nobody collects are
     * lost, and a collector more than 10 events behind loses the oldest ones.
     */
    private val _events: MutableSharedFlow<WebViewEvent> =
        MutableSharedFlow(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Read-only view, so only this handler can emit.
     */
    val events = _events.asSharedFlow()

    /**
     * A missing name is passed on as an empty string.
     */
    override fun onFirebaseEvent(data: EventInfoWebDto) {
        val name = data.name.orEmpty()
        val bundle = Bundle()
        // Keys whose value is null are skipped, since return@forEach acts like continue.
        data.params?.let { params ->
            params.keys.forEach { key ->
                val value = params[key] ?: return@forEach
                // Store each parameter with the most specific type it parses as
                when {
                    // The checks run in order, so "true" becomes a Boolean, "42" an Int, "3.5" a
                    // Double and "abc" a String; "2147483648" is too big for Int and falls through
                    // to Double, and "True" is stored as a String because the strict parse is
                    // case-sensitive.
                    value.toBooleanStrictOrNull() != null -> bundle.putBoolean(key, value.toBooleanStrict())
                    value.toIntOrNull() != null -> bundle.putInt(key, value.toInt())
                    value.toDoubleOrNull() != null -> bundle.putDouble(key, value.toDouble())
                    else -> bundle.putString(key, value)
                }
            }
        }
        // An empty bundle (no params, or only null values) is passed on as null.
        eventTracker.logFirebaseEvent(if (bundle.isEmpty) null else bundle, name)
    }

    override fun onAppTrackEvent(data: AppTrackEventDto) {
        // Nothing is tracked without an event id; null parameter values are sent as empty strings.
        data.eventId?.let {
            eventTracker.trackAppsFlyerCustomEvent(
                event = it,
                params = data.params?.mapValues { it.value.orEmpty() },
            )
        }
    }

    override fun onRequestLogin(returnRelativeUrl: String) {
        coroutineScope.launch {
            val result = sessionManager.fetchSportsState()
            // The login screen opens unless the fetch succeeded and also returned a successful
            // login, so both errors and non-success login responses lead to OpenLogin.
            if (!(result is Resource.Success && result.data is LoginResponse.Success)) {
                _events.emit(WebViewEvent.OpenLogin(returnRelativeUrl))
            }
        }
    }

    override fun onRegistrationSuccessful() {
        coroutineScope.launch {
            // The casino screen reloads from its base URL, while any other screen is closed.
            if (isCasino) {
                _events.emit(WebViewEvent.Reload(directBaseLoad = true))
            } else {
                _events.emit(WebViewEvent.Close)
            }
        }
    }

    override fun onBetCountChanged(i: Int) {
        sessionManager.setLoginAttempts(i)
        betSlipManager.reloadBetSlipOutcomes()
    }

    override fun onBetSlipSubmitted(betSlipSubmitted: BetSlipSubmittedWebDto) {
        // Counts each single, one for a combi if present, and each system entry: 2 singles, a
        // combi and 3 system bets give 2 + 1 + 3 = 6.
        val numberOfBets =
            betSlipSubmitted.single.orEmpty().size.plus(betSlipSubmitted.combi?.let { 1 } ?: 0)
                .plus(betSlipSubmitted.system?.size ?: 0)

        sessionManager.setSportId(numberOfBets)
        bettingOrCasinoPlayTimeTracker.startPlayTimer()

        val parcelables = mutableListOf<Bundle>()
        // Each single is matched to the first betpool entry with the same outcome id, with null
        // ids treated as 0; singles without a match are left out of the items array.
        betSlipSubmitted.single?.forEach { betSlip ->
            val item = betSlipSubmitted.betpool?.firstOrNull {
                (it.outcomeId ?: 0) == (betSlip.outcomeId ?: 0)
            }
            if (item != null) {
                val bundle = Bundle()
                // Missing ids are written as "0" and a missing stake as "0.0", so every field is
                // present as a string.
                bundle.putString("item_id", (item.outcomeId ?: 0).toString())
                bundle.putString("event_id", (item.eventId ?: 0).toString())
                bundle.putString("market_id", (item.marketId ?: 0).toString())
                bundle.putString("stake", (betSlip.stake ?: 0.0).toString())
                parcelables.add(bundle)
            }
        }

        eventTracker.trackFirebaseEvent(
            Bundle().apply {
                putParcelableArray("items", parcelables.toTypedArray())
                // The combi stake is added only when a combi exists; system bets contribute only
                // to the count above.
                betSlipSubmitted.combi?.let { combi ->
                    putString("combi_stake", (combi.stake ?: 0.0).toString())
                }
            },
            "purchase"
        )
    }

    override fun onCashoutSucceeded(isRetailBet: Boolean) {
        // Retail bets leave the auto-logout timer untouched.
        if (!isRetailBet) {
            sessionManager.startAutoLogoutTimer()
        }
    }

    override fun onStartCasinoGame(data: GameWebDto) {
        // Order inside the coroutine: log, notify casinoManager, start the play timer, then ask
        // the screen to open the game.
        coroutineScope.launch {
            AppLogger.tree.log("StartCasino: $data")
            casinoManager.onSessionExpired()
            bettingOrCasinoPlayTimeTracker.startPlayTimer()
            _events.emit(
                WebViewEvent.OpenWebViewActivity(
                    uri = Uri.parse(data.gameUrl.orEmpty()),
                    casino = true,
                    fullscreen = data.fullscreen == true,
                    showButtonNavBar = false
                )
            )
        }
    }

    override fun onQuitCasinoGame(data: QuitGameWebDto) {
        AppLogger.tree.log("onQuitCasinoGame: casino=$casinoMode")

        // When casinoMode is false this callback only logs and emits nothing.
        if (casinoMode) {
            casinoManager.onRealityCheckShown()

            // The page opens only when the flag is true and a URL is present; otherwise the screen
            // is closed.
            val showProtectionSite = data.shouldShowMiviVexPage == true
                && data.miviVexUrl != null
            if (showProtectionSite) {
                AppLogger.tree.log("onQuitCasinoGame: showProtection")
                coroutineScope.launch {
                    _events.emit(
                        WebViewEvent.OpenWebViewActivity(
                            uri = Uri.parse(data.miviVexUrl),
                            closeCurrent = true,
                            showButtonNavBar = true
                        )
                    )
                }
            } else {
                AppLogger.tree.log("onQuitCasinoGame: Close")
                coroutineScope.launch {
                    _events.emit(WebViewEvent.Close)
                }
            }
        }
    }

    override fun onOpenInBrowser(data: OpenInBrowserDataWebDto) {
        coroutineScope.launch {
            // A null URL is parsed as an empty string.
            _events.emit(WebViewEvent.OpenBrowser(Uri.parse(data.url.orEmpty())))
        }
    }

    override fun onClosePopover() {
        coroutineScope.launch {
            _events.emit(WebViewEvent.Close)
        }
    }

    override fun onCreateSelfTest(data: SelfTestConfig) {
        coroutineScope.launch {
            _events.emit(WebViewEvent.OnCreateSelfTestPdf(data))
        }
    }

    override fun onAccountData(session: Session) {
        AppLogger.tree.log("accountData JS callback with session data: $session")
        // An authenticated session from the web is copied into the local session and nothing is
        // emitted.
        if (session is Session.Authenticated) {
            sessionManager.updateLocalSession(session)
        } else {
            // On an explicit logout the balance fetch runs first, then the logout message is shown
            // if the web supplied one.
            if (session.userDidLogout) {
                coroutineScope.launch {
                    sessionManager.fetchBalances(autologout = true)
                    session.logoutMessage?.let {
                        _events.emit(WebViewEvent.ShowLoggedOutMessage(it))
                    }
                }
            } else {
                // Reached when the web reports no login but the app still holds an authenticated
                // session; if the app is already logged out, nothing happens.
                if (sessionManager.session is Session.Authenticated) {
                    coroutineScope.launch {
                        val userConfig = sessionManager.fetchUserCredentialsConfig()
                        // Without auto-login the app logs out locally through the same autologout
                        // fetch used for an explicit logout.
                        if (!userConfig.isAutoLoginEnabled) {
                            sessionManager.fetchBalances(autologout = true)
                            return@launch
                        }
                        // On success the page reloads without a direct base load; on error only a
                        // log line is written and the screen is left as it is.
                        when (val result = sessionManager.fetchWallets(autoLogin = true)) {
                            is Resource.Success -> {
                                AppLogger.tree.log("Session update success after auto relogin in accountData JS callback, fire web reload.")
                                _events.emit(WebViewEvent.Reload(directBaseLoad = false))
                            }
                            is Resource.Error ->
                                AppLogger.tree.log(MessageFormatter.format("Session update failed after auto relogin in accountData JS callback: ", result))
                        }
                    }
                }
            }
        }
    }

    override fun onAccountBalanceChanged(data: BalanceChangedDataWebDto) {
        // Callbacks without balances leave the stored balances unchanged.
        data.balances?.let {
            sessionManager.setBalances(balances = BalancesMapper.toBalances(balancesDto = it))
        }
    }

    override fun onAccountWalletChanged(data: WalletsDto) {
        // Converted to domain wallets before being stored, with no null check on the payload.
        val wallets = data.toWallets()
        sessionManager.setWallets(wallets = wallets)
    }

    override fun onStartBankId(token: String) {
        coroutineScope.launch {
            // Builds an https launch URL that carries the token and a redirect back into the app
            // as query parameters, then opens it in the browser.
            val uri = asAndroidUri(HttpUrl.Builder()
                .scheme("https")
                .host("app.bankid.com")
                .addQueryParameter("autostarttoken", token)
                .addQueryParameter("redirect", "sampleapp://bankId")
                .build())
            _events.emit(WebViewEvent.OpenBrowser(uri))
        }
    }

    override fun onShowProductChanged() {
        coroutineScope.launch {
            _events.emit(WebViewEvent.ShowProductChangedDialog)
        }
    }

    /**
     * Unlike the account-data reload, this one always asks for a direct base load.
     */
    override fun onReloadTabBaseUrl() {
        coroutineScope.launch {
            _events.emit(WebViewEvent.Reload(directBaseLoad = true))
        }
    }

    override fun onPresentUrl(data: PresentUrlWebDto) {
        // Null or empty URLs are ignored, so no screen opens.
        data.url?.let { url ->
            if (url.isNotEmpty()) {
                coroutineScope.launch {
                    _events.emit(WebViewEvent.OpenWebScreen(uri = Uri.parse(url)))
                }
            }
        }
    }

    /**
     * Missing name or value is sent as an empty string, not skipped.
     */
    override fun onFirebaseSetProperty(data: FirebasePropertyWebDto) {
        eventTracker.setFirebaseUserProperty(
            FirebaseProperty(
                name = data.name.orEmpty(),
                value = data.value.orEmpty()
            )
        )
    }
}
