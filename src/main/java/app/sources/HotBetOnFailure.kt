/*
 * Logs a failed hot bet load as an exception under a fixed tag, passing the error's cause and the
 * error itself.
 */
package app.sources

import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.base.Resource

internal class HotBetOnFailure {

  suspend operator fun invoke(error: Resource.Error) {
    val tree = AppLogger.tree
    tree.tag("AlriNor")
    tree.exception(error.cause, "Failed to fetch hot bets: %s", error)
  }
}
