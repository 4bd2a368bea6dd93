/*
 * Turns a grid item index into its month by indexing monthRange, as an Int-to-YearMonth function.
 */
package app.ui.datepicker

import app.ui.monthrange.get
import java.time.YearMonth

internal class MonthFromIndex(private val monthRange: ClosedRange<YearMonth>) :
    Function1<Int, YearMonth> {
    override fun invoke(index: Int): YearMonth {
        return monthRange[index]
    }
}
