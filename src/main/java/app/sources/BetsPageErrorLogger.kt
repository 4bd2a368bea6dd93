/*
 * Logs a failed bets fetch with Timber at error level; the tag is set first because it applies
 * only to the next call.
 */
package app.sources

import com.belmenix.app.entities.domain.base.Resource

internal class BetsPageErrorLogger {
    suspend operator fun invoke(error: Resource.Error, query: BetsPageQuery) {
        val logger = timber.log.Timber.Forest
        logger.tag("BetsOverview")
        logger.e(error.cause, "Failed to fetch bets (query=%s): %s", query, error)
    }
}
