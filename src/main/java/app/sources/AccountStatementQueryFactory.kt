/*
 * Builds a Query from the device's default zone, a range that DateRanges.lastTwoMonthsRange
 * derives from today's date, and the fixed type filter.
 */
package app.sources

import app.util.DateRanges
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import java.time.LocalDate
import java.time.ZoneId

class AccountStatementQueryFactory(private val typeFilterId: AccountStatementTypeFilterId) {

    fun create(): Query = Query(
        zoneId = ZoneId.systemDefault(),
        range = DateRanges.lastTwoMonthsRange(LocalDate.now()),
        typeFilterId = typeFilterId
    )
}
