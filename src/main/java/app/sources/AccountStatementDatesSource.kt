/*
 * Requests the dates that have transactions within a local date range. The first day is taken from
 * its start and the last day at 23:59:59, both in params.zoneId, and each is sent as a UTC instant
 * string.
 */
package app.sources

import app.api2.AppApi
import retrofit2.Response
import com.belmenix.app.entities.dto.accountstatement.DateWithTransactionsDto
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset

internal suspend fun AccountStatementDatesSource(
    api: AppApi,
    languageCode: String,
    params: Query
): Response<List<DateWithTransactionsDto>> {

    // Local date-times in the user's zone are sent as UTC instants
    val transform: (LocalDateTime) -> String = { dateTime ->
        dateTime.atZone(params.zoneId)
            .withZoneSameInstant(ZoneOffset.UTC)
            .toInstant()
            .toString()
    }

    return api.getDatesWithTransactions(
        culture = languageCode,
        utcStart = transform(params.range.start.atStartOfDay()),
        utcEnd = transform(params.range.endInclusive.atTime(23, 59, 59)),
        filterId = params.typeFilterId.toInt().toString(),
        zoneId = params.zoneId
    )
}
