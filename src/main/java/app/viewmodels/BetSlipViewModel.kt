/*
 * Hosts the bet slip web page and merges its web state, the session's balance label, a pending
 * overlay and the latest error into one screen state. WebStateHolder reports side effects and
 * errors through two private flows, which the combined state reflects. Session changes reload the
 * page, and view events are routed by type.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.LanguageSelection
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.contract.getCurrentLanguageCode
import app.error.ui.UiError as NoticeVisuals
import app.events.EventConsumer
import app.events.SideEffectTriggeredEvent
import app.events.TransactionEvent
import app.events.ViewEvent
import app.events.WebEvent
import event.navigation.EventDetailNavigation.createWebScreenParam
import app.nav.routes.NavRoutes
import app.nav.routes.BetToggleSource.PageOriginType
import app.scrollstate.NavigationEvent
import app.session.changeKinds
import okhttp3.HttpUrl
import app.util.AuthenticationChange as ChangeKind
import app.util.resolveUrl
import app.webview.WebStateHolder
import com.belmenix.app.R
import com.belmenix.app.entities.domain.CurrencyType
import com.belmenix.app.entities.domain.Session
import format.formatBalance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BetSlipViewModel(
    baseUrl: HttpUrl,
    private val cultureModel: LanguageSelection,
    private val resourceModel: ResourceProvider,
    private val sessionModel: SessionModel,
) : ViewModel(), EventConsumer {
    /**
     * Single slot for the next navigation side effect; each write replaces any pending one, and it
     * stays set until SideEffectTriggeredEvent clears it.
     */
    private val overlayState = MutableStateFlow<NavigationEvent?>(null)
    /**
     * Latest error from the web holder; it is overwritten here but never cleared.
     */
    private val loadingState = MutableStateFlow<NoticeVisuals?>(null)

    /**
     * The language code leads the path, so a code of "de" gives
     * "de/bettingslip?showMyBets=true&..." resolved against baseUrl; the code is read once, at
     * construction.
     */
    private val stateHolder = WebStateHolder(
        scope = viewModelScope,
        sideEffectTrigger = { event ->
            overlayState.update { event }
        },
        requestErrorDataUpdate = { error ->
            loadingState.value = error
        },
        isActivity = false,
        initialParam = createWebScreenParam(
            url = resolveUrl(
                baseUrl,
                "${cultureModel.getCurrentLanguageCode()}/bettingslip?showMyBets=true&showTitleBar=false&showHeader=true",
            ),
            screenNameSuffix = PageOriginType.MYBETS,
        ),
    )

    /**
     * combine emits only after every source has emitted once, so until sessionModel.events
     * produces a value the initial state below stays in place.
     */
    val state = combine(
        stateHolder.stateFlow,
        sessionModel.events,
        overlayState,
        loadingState,
    ) { webViewState, session, sideEffect, error ->
        val balance = if (session is Session.Authenticated) {
            // An authenticated session with string "S" and formatted balance "B" gives "S: B"; any
            // other session gives null.
            buildString {
                append(
                    resourceModel.getString(
                        R.string.my_bets_balance,
                    ),
                )
                append(": ")
                append(session.formatBalance(CurrencyType.SPORT))
            }
        } else {
            null
        }
        BetSlipState(
            webViewState,
            balance,
            sideEffect,
            error,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = BetSlipState(stateHolder.stateFlow.value, null, null, null),
    )

    init {
        // Reload the bet slip page whenever the session changes.
        viewModelScope.launch {
            // Only changes other than NO_CHANGE send ReloadInitialUrl, and the collector runs for
            // the lifetime of viewModelScope.
            sessionModel.events.changeKinds().collect { prop ->
                if (prop != ChangeKind.NO_CHANGE) {
                    stateHolder.onEvent(
                        WebEvent.ReloadInitialUrl,
                    )
                }
            }
        }
    }

    /**
     * Any event type not listed throws, so a new event must be routed here before the screen sends
     * it.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            is WebEvent -> {
                stateHolder.onEvent(event)
            }

            is TransactionEvent.OpenTransaction -> {
                overlayState.update {
                    NavigationEvent.RouteNavigationEvent(
                        route = NavRoutes.AccountStatementRoute,
                    )
                }
            }

            is SideEffectTriggeredEvent -> {
                overlayState.update { null }
            }

            else -> throw UnhandledComposeViewEventException(event)
        }
    }
}
