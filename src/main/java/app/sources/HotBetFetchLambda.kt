/*
 * Fetches the hot bet from the API in the given language and ignores the Unit query.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

internal class HotBetFetchLambda {

  suspend operator fun invoke(
    source: AppApi,
    languageCode: LanguageCode,
    ignored: Unit,
  ) = source.getHotBet(languageCode.value)
}
