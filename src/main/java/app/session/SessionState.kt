package app.session

import app.util.AuthenticationChange
import app.util.AuthenticationChangeMapper
import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A value of a session flow with the one before it; the first value is its own previous one. */
data class SessionState<out T>(val previous: T, val current: T)

/** Pairs each value of the flow with the value before it. */
fun <T> Flow<T>.authenticationChanges(): Flow<SessionState<T>> = flow {
    var previous: Any? = NoValue
    collect { value ->
        @Suppress("UNCHECKED_CAST")
        emit(SessionState(if (previous === NoValue) value else previous as T, value))
        previous = value
    }
}

private object NoValue

/** Whether each session value logged in, logged out or left the login as it was. */
fun Flow<Session>.changeKinds(): Flow<AuthenticationChange> = flow {
    authenticationChanges().collect(AuthenticationChangeMapper(this))
}
