/*
 * Logs a failed filter load under the AccountStatement tag, which is set before the call, passing
 * the error's cause and the error itself as the message argument.
 */
package app.sources

import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.base.Resource

internal class AccountStatementTypeFiltersOnFailure {

  suspend operator fun invoke(error: Resource.Error) {
    val tree = AppLogger.tree
    tree.tag("AccountStatement")
    tree.error(error.cause, "Failed to fetch the available type filters: %s", error)
  }
}
