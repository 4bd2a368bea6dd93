/*
 * Logs a failed pre-match details load as an exception under the PreMatchDetails tag, passing the
 * error's cause and the error itself.
 */
package app.sources

import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.base.Resource

internal class PreMatchDetailsOnFailure {

  suspend operator fun invoke(error: Resource.Error) {
    val tree = AppLogger.tree
    tree.tag("PreMatchDetails")
    tree.exception(error.cause, "Failed to fetch PreMatch details: %s", error)
  }
}
