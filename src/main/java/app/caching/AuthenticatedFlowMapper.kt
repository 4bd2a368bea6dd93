/*
 * Flow that maps each upstream session to true when authenticated and false otherwise, collecting
 * the upstream only while it is itself collected.
 */
package app.caching

import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthenticatedFlowMapper(private val upstream: Flow<Session>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is deduplicated here, so repeated sessions emit repeated values.
        upstream.collect { sessionValue ->
            collector.emit(
                when (sessionValue) {
                    is Session.Authenticated -> true
                    is Session.Unauthenticated -> false
                }
            )
        }
    }

}
