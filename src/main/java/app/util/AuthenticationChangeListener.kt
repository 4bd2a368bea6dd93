/*
 * Forwards a session state to onChange only when the authenticated status differs between its
 * previous and current session.
 */
package app.util

import app.session.SessionState
import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class AuthenticationChangeListener<T>(
    private val onChange: (SessionState<Session>) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val sessionState = value as SessionState<Session>
        // Unequal Boolean checks mean exactly one side is Authenticated, that is, a login or
        // logout.
        val isAuthenticationChange = sessionState.previous is Session.Authenticated != sessionState.current is Session.Authenticated
        if (isAuthenticationChange) {
            onChange.invoke(sessionState)
        }
    }
}
