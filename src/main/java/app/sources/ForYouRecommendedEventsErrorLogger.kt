/*
 * Logs a failed ForYou recommended-events fetch under the ForYou tag, attaching the error's cause
 * as throwable and its text.
 */
package app.sources

import com.belmenix.app.entities.domain.base.Resource
import timber.log.Timber

class ForYouRecommendedEventsErrorLogger(private val error: Resource.Error) {

    fun logError() {
        Timber
            .tag(tag = "ForYou")
            .e(
                error.cause,
                "Failed to fetch ForYou recommended events: %s",
                error
            )
    }
}
