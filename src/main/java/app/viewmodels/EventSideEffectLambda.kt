/*
 * One function class serves three callbacks, chosen by kind, and each case casts captured and the
 * argument to the types it expects. Kind 0 publishes a navigation event to a
 * MultiLeagueViewModel's side effect. Kind 1 tells every cached web view whether the new session
 * is authenticated. Any other kind wraps a bet click and passes it to the captured event handler.
 */
package app.viewmodels

import app.eventlist.BetClickEvent
import app.events.EventListEvent
import app.models.WebViewCacheModelImpl
import app.scrollstate.NavigationEvent
import app.session.SessionState
import com.belmenix.app.entities.domain.Session

class EventSideEffectLambda(
    private val kind: Int,
    private val captured: Any?
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // If kind does not match the type of the captured object or the argument, the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val eventViewModel = captured as MultiLeagueViewModel
                val sideEffect = p1 as NavigationEvent
                eventViewModel.sideEffect.value = sideEffect
                return Unit
            }
            1 -> {
                val cacheModel = captured as WebViewCacheModelImpl
                val sessionState = p1 as SessionState
                at.a_2.a.a("Session changed: %s - reload webViews", sessionState.session is Session.Authenticated)
                val cachedWebViews = cacheModel.webViews.values
                // Computed once and passed to every cached web view, so all of them see the same
                // authentication state.
                val available = sessionState.session is Session.Authenticated
                for (it in cachedWebViews) {
                    it.authenticationChangeCallback.invoke(
                        available
                    )
                }
                return Unit
            }
            else -> {
                val onEvent = captured as Function1<Any?, Any?>
                val bEvent = p1 as BetClickEvent
                onEvent.invoke(EventListEvent.WrappedBetclickEvent(bEvent))
                return Unit
            }
        }
    }
}
