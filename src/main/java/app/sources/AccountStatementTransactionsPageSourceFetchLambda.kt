/*
 * Builds the account-turnover API call for one page query. The local date range is widened to
 * whole days in the device's current zone, and its bounds are sent as UTC instants with a fixed
 * page size of 500.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionsPageDto
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import app.util.DateRanges.lastTwoMonthsRange as defaultDateRange
import retrofit2.Response

class AccountStatementTransactionsPageSourceFetchLambda {

    suspend fun fetch(
        api: AppApi,
        languageCode: LanguageCode,
        query: AccountStatementTransactionsPageQuery,
    ): Response<AccountStatementTransactionsPageDto> {
        val now = ZonedDateTime.now()
        val zone = now.zone
        // With no range in the query, the code falls back to lastTwoMonthsRange, computed from
        // today's local date.
        val dateRange = query.dateRange ?: defaultDateRange(now.toLocalDate())
        val requestedDateFrom = dateRange.start.atTime(LocalTime.MIN).atZone(zone)
        // LocalTime.MAX keeps the last day fully inclusive; in zone UTC+2, that day ends at
        // 21:59:59.999999999Z.
        val requestedDateTo = dateRange.endInclusive.atTime(LocalTime.MAX).atZone(zone)
        return api.getAccountTurnover(
            culture = languageCode.value,
            utcStart = requestedDateFrom.withZoneSameInstant(ZoneOffset.UTC).toInstant().toString(),
            utcEnd = requestedDateTo.withZoneSameInstant(ZoneOffset.UTC).toInstant().toString(),
            filterId = (query.typeFilter.subFilterId?.toInt() ?: query.typeFilter.filterId.toInt()).toString(),
            pageSize = 500,
            pageIndex = query.pageIndex,
        )
    }
}
