/*
 * Account statement request parameters; being a data class, equal fields make queries equal.
 */
package app.sources

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import java.time.LocalDate
import java.time.ZoneId

data class Query(
    val zoneId: ZoneId,
    val range: ClosedRange<LocalDate>,
    val typeFilterId: AccountStatementTypeFilterId
)
