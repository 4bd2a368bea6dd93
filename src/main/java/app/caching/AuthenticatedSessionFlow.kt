/*
 * Turns a stream of sessions into a stream of booleans, one for each session, that tell whether it
 * is authenticated.
 */
package app.caching

import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthenticatedSessionFlow(private val upstream: Flow<Session>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AuthenticatedSessionFlowCollector(collector))
    }

}
