package app.main

import com.belmenix.app.entities.domain.Session
import flow.ValueCollector

// Passes Unit downstream only for unauthenticated sessions
class UnauthenticatedSessionFilter<T>(val delegate: ValueCollector<Unit>) : ValueCollector<Session> {
    /**
     * Authenticated sessions are dropped, so downstream gets one Unit per unauthenticated
     * emission, repeats included.
     */
    override suspend fun emit(value: Session) = when (value) {
        is Session.Authenticated -> {}
        is Session.Unauthenticated -> delegate.emit(Unit)
    }
}
