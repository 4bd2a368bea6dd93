package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionsPageDto
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import app.util.defaultDateRange

class AccountStatementTransactionsPageSourceFetchLambda {

    suspend fun fetch(
        api: AppApi,
        languageCode: LanguageCode,
        query: AccountStatementTransactionsPageQuery,
    ): Resource<AccountStatementTransactionsPageDto> {
        val now = ZonedDateTime.now()
        val zone = now.zone
        // A null range falls back to defaultDateRange around today in the device's zone.
        val dateRange = query.dateRange ?: defaultDateRange(now.toLocalDate())
        // The range covers whole days: the start at 00:00 local time and the end at LocalTime.MAX.
        val requestedDateFrom = dateRange.start.atTime(LocalTime.MIN).atZone(zone)
        val requestedDateTo = dateRange.endInclusive.atTime(LocalTime.MAX).atZone(zone)
        return api.getAccountTurnover(
            languageCode = languageCode,
            dateFrom = requestedDateFrom.withZoneSameInstant(ZoneOffset.UTC).toInstant().toString(),
            dateTo = requestedDateTo.withZoneSameInstant(ZoneOffset.UTC).toInstant().toString(),
            typeFilter = (query.typeFilter.subFilterId?.toInt() ?: query.typeFilter.filterId.toInt()).toString(),
            pageSize = 500,
            pageIndex = query.pageIndex,
        )
    }
}
