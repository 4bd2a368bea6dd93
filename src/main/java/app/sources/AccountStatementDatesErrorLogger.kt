/*
 * Logs a failed dates-with-transactions fetch under the AccountStatement tag, attaching the
 * error's cause as throwable and printing the query and error.
 */
package app.sources

import com.belmenix.app.entities.domain.base.Resource
import timber.log.Timber

class AccountStatementDatesErrorLogger(
    private val error: Resource.Error,
    private val query: Query
) {

    fun logError() {
        Timber.tag("AccountStatement")
            .e(
                error.cause,
                "Failed to fetch dates-with-transactions (query=%s): %s",
                query,
                error
            )
    }
}
