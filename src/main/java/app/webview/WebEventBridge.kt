/*
 * Receives messages from page JavaScript through a single postMessage entry point and forwards
 * each recognised message to one EventHandler method. The message string selects a case, and the
 * data string is JSON decoded with the matching serializer. The handler is called only when
 * decoding yields a value, so failed or empty decodes are dropped without any reply. Session data
 * takes an extra mapping step that reports failures to the FailureReporter, and unknown message
 * names fall through the when and are ignored. WebView calls JavascriptInterface methods on its
 * own background thread, so EventHandler implementations run there.
 */
package app.webview

import android.webkit.JavascriptInterface
import app.webcookie.AppLogger
import app.mapping.sessionMapper
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import app.selftest.SelfTestConfig
import app.util.JsonSerialization
import app.web.entities.AutoStartTokenWebDto
import app.web.entities.BalanceChangedDataWebDto
import app.web.entities.BetCountChangedDataWebDto
import app.web.entities.BetSlipSubmittedWebDto
import app.web.entities.EventInfoWebDto
import app.web.entities.FirebasePropertyWebDto
import app.web.entities.GameWebDto
import app.web.entities.OnCashoutSucceededWebDto
import app.web.entities.OpenInBrowserDataWebDto
import app.web.entities.PresentUrlWebDto
import app.web.entities.QuitGameWebDto
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.dto.SessionDto
import com.belmenix.app.entities.dto.WalletsDto
import com.belmenix.app.entities.dto.web.AppTrackEventDto
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no mutable state; eventHandler receives every dispatched event, and the failure reporter
 * is used only when mapping session data.
 */
class WebEventBridge (
    private val eventHandler: EventHandler,
    private val entityMappingFailureReporter: FailureReporter,
) {
    /**
     * Only methods carrying this annotation can be called from JavaScript once the object is added
     * to a WebView; the log records the message name but not the data.
     */
    @JavascriptInterface
    fun postMessage(message: String, data: String) {
        AppLogger.logTree.log("postMessage $message")
        when (message) {
            "accountData" -> {
                // The decoded SessionDto is mapped with sessionMapper, passing the reporter along;
                // a null mapping result means onAccountData is not called.
                JsonSerialization.decodeIfNotNull(
                    data,
                    SessionDto.serializer(),
                )?.let { rawSession ->
                    val session = mapEntity(
                        dto = rawSession,
                        mapper = sessionMapper,

                        failureReporter = entityMappingFailureReporter,
                    )
                    if (session != null) eventHandler.onAccountData(session)
                }
            }
            "accountWalletChanged" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    WalletsDto.serializer(),
                )?.let {
                    eventHandler.onAccountWalletChanged(it)
                }
            }
            "accountBalanceChanged" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    BalanceChangedDataWebDto.serializer()
                )?.let {
                    eventHandler.onAccountBalanceChanged(it)
                }
            }
            "betCountChanged" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    BetCountChangedDataWebDto.serializer()
                )?.let {
                    // A missing count is passed as 0, so the handler always gets a number.
                    eventHandler.onBetCountChanged(it.count ?: 0)
                }
            }
            "presentURL" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    PresentUrlWebDto.serializer()
                )?.let {
                    eventHandler.onPresentUrl(it)
                }
            }
            "openInBrowser" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    OpenInBrowserDataWebDto.serializer()
                )?.let {
                    eventHandler.onOpenInBrowser(it)
                }
            }
            "firebaseEvent" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    EventInfoWebDto.serializer()
                )?.let {
                    eventHandler.onFirebaseEvent(it)
                }
            }
            "firebaseSetProperty" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    FirebasePropertyWebDto.serializer()
                )?.let {
                    eventHandler.onFirebaseSetProperty(it)
                }
            }
            "registrationSuccessfull" -> {
                // This case and the other data-less cases ignore the data argument entirely.
                eventHandler.onRegistrationSuccessful()
            }
            "requestJalveDorOpen" -> {
                // This message is accepted but triggers no action
                return
            }
            "reloadTabBaseUrl" -> {
                eventHandler.onReloadTabBaseUrl()
            }
            "showProductChanged" -> {
                eventHandler.onShowProductChanged()
            }
            "requestLogin" -> {
                // JSONObject throws JSONException on malformed data, and the message is then
                // ignored. optString returns an empty string when returnURL is absent.
                val returnURL = try {
                    JSONObject(data).optString("returnURL")
                } catch (e: JSONException) {
                    return
                }
                eventHandler.onRequestLogin(returnURL)
            }
            "closePopover" -> {
                eventHandler.onClosePopover()
            }
            "cashoutSucceeded" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    OnCashoutSucceededWebDto.serializer()
                )?.let {
                    // onCashoutSucceeded is called only when isPartial is present; a payload
                    // without it is dropped.
                    it.isPartial?.let(eventHandler::onCashoutSucceeded)
                }
            }
            "jalvedorSubmitted" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    BetSlipSubmittedWebDto.serializer()
                )?.let {
                    eventHandler.onBetSlipSubmitted(it)
                }
            }
            "createSelfTest" -> {
                // Here and in the cases below, method references pass the decoded value straight
                // to the handler.
                JsonSerialization.decodeIfNotNull(
                    data,
                    SelfTestConfig.serializer(),
                )?.let(eventHandler::onCreateSelfTest)
            }
            "startCasinoGame" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    GameWebDto.serializer(),
                )?.let(eventHandler::onStartCasinoGame)
            }
            "quitCasinoGame" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    QuitGameWebDto.serializer(),
                )?.let(eventHandler::onQuitCasinoGame)
            }
            "appTrackEvent" -> {
                JsonSerialization.decodeIfNotNull(
                    data,
                    AppTrackEventDto.serializer(),
                )?.let(eventHandler::onAppTrackEvent)
            }
            "startBankId" -> {
                // Both the payload and its autoStartToken must be non-null before onStartBankId is
                // called.
                JsonSerialization.decodeIfNotNull(
                    data,
                    AutoStartTokenWebDto.serializer(),
                )?.let { dto ->
                    dto.autoStartToken?.let {
                        eventHandler.onStartBankId(it)
                    }
                }
            }
        }
    }

    /**
     * Implemented by the bridge's owner; each method matches one message name in postMessage and
     * is invoked on whichever thread called postMessage.
     */
    interface EventHandler {

        fun onAccountData(session: Session)

        fun onAccountWalletChanged(data: WalletsDto)

        fun onAccountBalanceChanged(data: BalanceChangedDataWebDto)

        /**
         * value is 0 when the page sent no count.
         */
        fun onBetCountChanged(value: Int)

        fun onPresentUrl(dto: PresentUrlWebDto)

        fun onOpenInBrowser(dto: OpenInBrowserDataWebDto)

        fun onFirebaseEvent(eventInfo: EventInfoWebDto)

        fun onFirebaseSetProperty(dto: FirebasePropertyWebDto)

        fun onRegistrationSuccessful()

        fun onReloadTabBaseUrl()

        fun onShowProductChanged()

        /**
         * redirectUrl is empty when the page omitted returnURL.
         */
        fun onRequestLogin(redirectUrl: String)

        fun onClosePopover()

        /**
         * Called only for payloads that have isPartial set.
         */
        fun onCashoutSucceeded(isPartialCashout: Boolean)

        fun onBetSlipSubmitted(data: BetSlipSubmittedWebDto)

        fun onCreateSelfTest(config: SelfTestConfig)

        fun onStartCasinoGame(dto: GameWebDto)

        fun onQuitCasinoGame(dto: QuitGameWebDto)

        fun onAppTrackEvent(dto: AppTrackEventDto)

        fun onStartBankId(autoStartToken: String)
    }
}
