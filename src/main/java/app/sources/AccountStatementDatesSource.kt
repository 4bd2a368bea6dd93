package app.sources

import app.api2.AppApi
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset

internal suspend fun AccountStatementDatesSource(
    api: AppApi,
    languageCode: String,
    params: AccountStatementQuery
): List<LocalDate> {

    // Local date-times in the user's zone are sent as UTC instants
    val transform: (LocalDateTime) -> String = { dateTime ->
        dateTime.atZone(params.zoneId)
            .withZoneSameInstant(ZoneOffset.UTC)
            .toInstant()
            .toString()
    }

    // In zone +02:00 the end time 23:59:59 is sent as 21:59:59Z; the filter id goes as a decimal
    // string.
    return api.getDatesWithTransactions(
        languageCode = languageCode,
        timeFrom = transform(params.range.start.atStartOfDay()),
        timeTo = transform(params.range.endInclusive.atTime(23, 59, 59)),
        typeFilterId = params.typeFilterId.toInt().toString(),
        zoneId = params.zoneId
    )
}
