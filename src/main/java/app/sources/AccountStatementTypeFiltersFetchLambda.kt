/*
 * Loads the journal filters from the API in the given language and ignores the Unit query
 * argument.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

internal class AccountStatementTypeFiltersFetchLambda {

  suspend operator fun invoke(
    source: AppApi,
    languageCode: LanguageCode,
    ignored: Unit,
  ) = source.getJournalFilters(languageCode.value)
}
