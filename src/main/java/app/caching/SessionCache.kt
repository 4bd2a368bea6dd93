/*
 * Builds an AuthenticatedSessionCache in the receiver scope and launches a job that feeds the
 * session's authentication changes into a SessionValidityCollector for that cache. The outer
 * launch is held open by awaitCancellation, so its completion handler runs only once the scope or
 * job is cancelled.
 */
package app.caching

import app.contract.SessionModel
import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun <T> CoroutineScope.SessionCache(
    sessionModel: SessionModel,
    validityDuration: ValidityDuration,
): AuthenticatedSessionCache<T> {
    val sessionFlow = sessionModel.sessionFlow
    return AuthenticatedSessionCache<T>(this, sessionFlow, validityDuration.duration).also { cache ->
        launch {
            launch {
                // distinctUntilChanged passes only transitions to the collector: Authenticated,
                // Authenticated, Unauthenticated yields true, false.
                cache.sessionFlow
                    .map { sessionValue ->
                        when (sessionValue) {
                            is Session.Authenticated -> true
                            is Session.Unauthenticated -> false
                        }
                    }
                    .distinctUntilChanged()
                    .collect(SessionValidityCollector(cache))
            }
            awaitCancellation() // ensure the outer launch never completes
        }.invokeOnCompletion(ToStringFinisher(cache))
    }
}
