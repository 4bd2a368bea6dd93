/*
 * Logs a ForYou-skeleton fetch failure under the ForYou tag, with its cause as the throwable.
 */
package app.sources

import com.belmenix.app.entities.domain.base.Resource
import timber.log.Timber

class ForYouSkeletonSourceErrorLogger {

    suspend fun logError(error: Resource.Error) {
        Timber.tag("ForYou").e(error.cause, "Failed to fetch the ForYou skeleton: %s", error)
    }
}
