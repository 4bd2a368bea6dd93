/*
 * Requests one page of journal bets in the given language, sending the page index from the query,
 * a numeric filter code and a fixed page size of 500.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.BetsFilterType
import com.belmenix.app.entities.domain.LanguageCode

internal class BetsPageFetchLambda {

  suspend operator fun invoke(
    source: AppApi,
    languageCode: LanguageCode,
    query: BetsPageQuery,
  ) = source.getJournalBets(
    culture = languageCode.value,
    queryType = when (query.filterType) {
      // Filter codes sent to the API: All is 0, Open is 1 and Won is 2.
      BetsFilterType.All -> 0
      BetsFilterType.Open -> 1
      BetsFilterType.Won -> 2
    },
    pageSize = 500,
    pageIndex = query.pageIndex,
  )
}
