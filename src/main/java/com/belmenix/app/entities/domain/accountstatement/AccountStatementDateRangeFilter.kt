/*
 * Optional date range filter, where null means no range is set and a non-null range must not be
 * empty.
 */
package com.belmenix.app.entities.domain.accountstatement

import kotlin.ranges.ClosedRange
import java.time.LocalDate

data class AccountStatementDateRangeFilter(
    val dateRange: ClosedRange<LocalDate>?,
) {
    init {
        dateRange?.let {
            // A range whose start is after its end, such as the 5th to the 3rd, throws
            // IllegalArgumentException at construction.
            require(dateRange.isEmpty().not())
        }
    }

    companion object {
        val Empty = AccountStatementDateRangeFilter(dateRange = null)
    }
}
