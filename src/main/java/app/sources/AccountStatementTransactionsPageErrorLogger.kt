/*
 * Logs a failed transactions-page fetch under the AccountStatement tag, passing the error's cause
 * as the throwable and formatting both the query and the error into the message.
 */
package app.sources

import com.belmenix.app.entities.domain.base.Resource
import timber.log.Timber

class AccountStatementTransactionsPageErrorLogger {

    suspend fun logError(
        error: Resource.Error,
        query: AccountStatementTransactionsPageQuery,
    ) {
        Timber.tag("AccountStatement").e(
            error.cause,
            "Failed to fetch transactions (query=%s): %s",
            query,
            error,
        )
    }
}
