package app.caching

import kotlinx.coroutines.CoroutineScope
import java.util.UUID

// body of a removal job; removes the cached value again once its lifetime has passed
class RemovalJobLambda(
    private val cache: AuthenticatedSessionCache<*>,
    private val jobId: UUID,
) : suspend CoroutineScope.() -> Unit {
    /**
     * Delegates to the cache with this job's id. The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        cache.removeAfterDelay(jobId)
    }
}
