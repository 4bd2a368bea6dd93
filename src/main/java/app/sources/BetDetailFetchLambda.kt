/*
 * Fetches the details of the bet fixed at construction in the given language, converting its id to
 * Long, and ignores the Unit query.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.LanguageCode

internal class BetDetailFetchLambda(
  private val betId: BetId,
) {

  suspend operator fun invoke(
    source: AppApi,
    languageCode: LanguageCode,
    ignored: Unit,
  ) = source.getBetDetails(languageCode.value, betId.toLong())
}
