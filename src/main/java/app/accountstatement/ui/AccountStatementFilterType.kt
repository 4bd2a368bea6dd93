package app.accountstatement.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/** The span the statement's date filters reach back; the extended-statement link's text names it. */
sealed interface AccountStatementFilterType {
    sealed interface DateRange : AccountStatementFilterType {
        data object DayFilter : DateRange
        data object MonthFilter : DateRange
        data object YearFilter : DateRange
        data object SixMonthsFilter : DateRange
        data object TwelveMonthsFilter : DateRange
    }

    companion object {
        /** The span in effect where the statement is shown: twelve months unless a screen provides another. */
        val Local = staticCompositionLocalOf<DateRange> { DateRange.TwelveMonthsFilter }

        @Composable
        fun current(): DateRange = Local.current
    }
}
