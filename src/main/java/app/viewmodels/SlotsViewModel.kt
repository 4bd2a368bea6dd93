/*
 * Backs a casino or slots web screen. It holds a web-state store whose parameters are built from
 * the base URL, the current language and the app settings. The store's state, the session events,
 * an error flow and a pending navigation command are combined into one eagerly shared screen
 * state. View events are routed to the store, to session calls or to navigation commands, and any
 * event without a matching branch throws.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.LanguageSelection
import app.contract.SessionModel
import app.error.ui.UiError
import app.events.EventConsumer
import app.events.ForYouScreenAction
import app.events.Logout as LogoutEvent
import app.events.NavigateBackEvent
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.events.WebEvent
import app.nav.routes.BetToggleSource
import app.settings.AppSettings
import okhttp3.HttpUrl
import app.util.resolveUrl
import app.webview.WebStateHolder
import app.webview.WebViewState
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.nav.params.concrete.WebScreenParam
import app.scrollstate.NavigationEvent as Command
import event.navigation.EventDetailNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SlotsViewModel(
    private val baseUrl: HttpUrl,
    private val cultureModel: LanguageSelection,
    private val sessionModel: SessionModel
) : ViewModel(), EventConsumer {

    /**
     * Holds the pending navigation command; SideEffectTriggeredEvent or the empty For You action
     * clears it.
     */
    private val sideEffect: MutableStateFlow<Command?> = MutableStateFlow(null)

    /**
     * Despite its name, this flow carries the UI error shown as the screen state's error.
     */
    val sideEffectFlow: MutableStateFlow<UiError?> = MutableStateFlow(null)

    /**
     * The store receives the start parameters and publishes navigation commands through
     * sideEffectTrigger.
     */
    val store: WebStateHolder = WebStateHolder(
        scope = viewModelScope,
        isActivity = false,
        initialParam = buildWebScreenParam(),
        sideEffectTrigger = ::sideEffectTrigger,
        requestErrorDataUpdate = StateUpdater2(this) as (UiError?) -> Unit,
    )

    /**
     * The combined state recomputes whenever any of the four sources emits; the session event
     * value is ignored and only triggers the update.
     */
    val state: StateFlow<SlotsScreenState> = combine(
        store.stateFlow, sessionModel.events, sideEffectFlow, sideEffect
    ) { webViewState, _, errorMsg, sideEffect ->
        SlotsScreenState(
            webViewState = webViewState,
            error = errorMsg,
            sideEffect = sideEffect
        )
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, SlotsScreenState(
            webViewState = store.stateFlow.value,
            error = null,
            sideEffect = null
        )
    )

    override fun accept(event: ViewEvent) {
        // Kotlin's when takes the first matching branch, so UpdateSecondUrl is checked before the
        // general WebEvent branch.
        when (event) {
            is ForYouScreenAction.ForYouScreenEmptyAction -> sideEffect.update { null }
            is WebEvent.UpdateSecondUrl -> {
                // The parameters are rebuilt here, so the current language and settings are read
                // again before the second URL is applied.
                val webScreenParams = buildWebScreenParam()
                val updatedWebScreenParams = webScreenParams.copy(secondUrl = event.url)
                store.onEvent(WebEvent.OnNewWebArguments(updatedWebScreenParams))
            }
            is WebEvent -> store.onEvent(event)
            is SideEffectTriggeredEvent -> sideEffect.update { null }
            is LogoutEvent -> {
                viewModelScope.launch {
                    // On logout this fetches balances with autologout set to false.
                    sessionModel.fetchBalances(autologout = false)
                }
            }
            is NavigateBackEvent -> {
                sideEffect.update {
                    Command.BackNavigationEvent(SideEffectTriggeredEvent)
                }
            }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    private fun sideEffectTrigger(event: Command?) {
        sideEffect.update { event }
    }

    private fun buildWebScreenParam(): WebScreenParam {
        val appSettings = AppSettings.current()
        val languageCode = cultureModel.currentChoice().languageInfo.code.toString()
        // Example: if the language code string is "en", the relative path is "en/slots" under IWP
        // and "en/casino" otherwise, resolved against baseUrl.
        val relativeUrl = when (appSettings) {
            AppSettings.IWP -> "$languageCode/slots"
            else -> "$languageCode/casino"
        }
        val url = resolveUrl(baseUrl, relativeUrl)
        return EventDetailNavigation.createWebScreenParam(
            url = url,
            screenNameSuffix = BetToggleSource.PageOriginType.CASINO,
        )
    }

    data class SlotsScreenState(
        val webViewState: WebViewState,
        val error: UiError?,
        val sideEffect: Command?,
    )

}
