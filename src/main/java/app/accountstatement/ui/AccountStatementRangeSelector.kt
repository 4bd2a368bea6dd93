/*
 * Handles a chosen date range: a launched coroutine hides the sheet and then clears the open-sheet
 * state, while the range goes to onRangeSelected as an AccountStatementDateRangeFilter.
 */
package app.accountstatement.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.belmenix.app.entities.domain.accountstatement.AccountStatementDateRangeFilter
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AccountStatementRangeSelector(
    private val onRangeSelected: (AccountStatementDateRangeFilter) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val rangeState: MutableState<FilterSheet?>,
) : (ClosedRange<LocalDate>) -> Unit {
    override fun invoke(range: ClosedRange<LocalDate>) {
        coroutineScope.launch {
            sheetState.hide()
            rangeState.value = null
        }
        // Runs at once, before the hide finishes, since launch does not suspend the caller.
        onRangeSelected(AccountStatementDateRangeFilter(range))
    }
}
