/*
 * Turns each session-state value into an AuthenticationChange and emits it to the wrapped
 * collector, so each incoming value yields exactly one outgoing value, NO_CHANGE included.
 */
package app.util

import app.session.SessionState
import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class AuthenticationChangeMapper<T>(private val upstream: FlowCollector<AuthenticationChange>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val sessionState = value as SessionState<Session>
        val isAuthenticationChange =
            sessionState.previous is Session.Authenticated != sessionState.current is Session.Authenticated
        val change =
            if (isAuthenticationChange && sessionState.current is Session.Authenticated) {
                AuthenticationChange.AUTHENTICATED
            } else if (isAuthenticationChange && sessionState.current !is Session.Authenticated) {
                AuthenticationChange.UNAUTHENTICATED
            } else {
                AuthenticationChange.NO_CHANGE
            }
        upstream.emit(change)
    }
}
