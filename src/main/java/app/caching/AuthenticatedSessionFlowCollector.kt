/*
 * Forwards each session to the wrapped collector as true when it is authenticated and false when
 * it is unauthenticated, in order.
 */
package app.caching

import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.FlowCollector

class AuthenticatedSessionFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Session> {

    override suspend fun emit(session: Session) {
        collector.emit(
            when (session) {
                is Session.Authenticated -> true
                is Session.Unauthenticated -> false
            }
        )
    }

}
