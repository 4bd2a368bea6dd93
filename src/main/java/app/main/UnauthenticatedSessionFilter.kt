/*
 * emit suspends on the delegate only in the Unauthenticated branch, so the session stream
 * Authenticated, Unauthenticated, Unauthenticated yields two Unit signals.
 */
package app.main

import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.FlowCollector

// Passes Unit downstream only for unauthenticated sessions
class UnauthenticatedSessionFilter<T>(val delegate: FlowCollector<Unit>) : FlowCollector<Session> {
    override suspend fun emit(value: Session) = when (value) {
        is Session.Authenticated -> {}
        is Session.Unauthenticated -> delegate.emit(Unit)
    }
}
