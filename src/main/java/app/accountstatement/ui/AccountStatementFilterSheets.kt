/*
 * Draws the account statement's two filter sheets as modal bottom sheets: a list of type filters
 * and a date range picker. Both sheets report choices only through callbacks, while the caller
 * opens and closes them through sheetState and onDismissRequest. The date sheet branches on a load
 * state that says which days have transactions. Two private UTC helpers convert between LocalDate
 * and the picker's epoch milliseconds, so a day maps to the same calendar date in both directions.
 */
package app.accountstatement.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.events.ViewEvent
import app.ui.LoadState
import app.ui.accountstatement.AccountStatementTypeFilterInfo
import app.ui.components.DataState
import app.ui.theme.DimensionsProvider
import com.belmenix.app.R
import com.belmenix.app.entities.domain.accountstatement.AccountStatementDateRangeFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.collections.immutable.ImmutableList

/** A type filter as the filter bar lists it. */
typealias TypeFilterInfo = AccountStatementTypeFilterInfo

/** A type filter's id as the filter bar hands it on. */
typealias Type = AccountStatementTypeFilterId

/** The filter bar's two sheets; at most one is open. */
internal enum class FilterSheet { Type, DateRange }

/** The type filters, one row each; a click hands its id to onSelect. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TypeFilterBottomSheet(
    availableTypeFilterInfos: ImmutableList<TypeFilterInfo>,
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    onSelect: (Type?) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the plain Modifier.
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier ?: Modifier, sheetState = sheetState) {
        Text(stringResource(R.string.account_statement_list_filter_label_type), Modifier.padding(DimensionsProvider.current.horizontalPadding))
        // Each row applies clickable before padding, so the padding is inside the touch area. An
        // empty list shows only the header.
        availableTypeFilterInfos.forEach { info ->
            Text(
                info.name,
                Modifier.fillMaxWidth().clickable { onSelect(info.id) }.padding(DimensionsProvider.current.horizontalPadding),
            )
        }
    }
}

/**
 * The date range picker: only days that have transactions can be picked (while they load nothing can, a failure
 * shows its error with its button); apply hands the picked range on, reset a filter without a range.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
internal fun DateRangeFilterBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    selectedDateRange: ClosedRange<LocalDate>?,
    datesWithTransactions: DataState<*>,
    onCancel: () -> Unit,
    onSelect: (AccountStatementDateRangeFilter) -> Unit,
    onReset: () -> Unit,
    onErrorButtonClick: (ViewEvent) -> Unit,
    modifier: Modifier?,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier ?: Modifier, sheetState = sheetState) {
        Column(Modifier.padding(horizontal = DimensionsProvider.current.horizontalPadding)) {
            // Any state other than Failure or Success, such as loading, shows only a spinner, so
            // no day can be picked yet.
            when (datesWithTransactions) {
                is LoadState.Failure -> {
                    // Only a UiErrorMessage is shown. Any other error type leaves the title and
                    // description empty and shows no button.
                    val error = datesWithTransactions.error as? app.error.ui.UiError.UiErrorMessage
                    Text(error?.title.orEmpty())
                    Text(error?.description.orEmpty())
                    // The retry button appears only when the error carries an action event, and a
                    // click hands that event to onErrorButtonClick.
                    error?.actionEvent?.let { event -> Button({ onErrorButtonClick(event) }) { Text(error.buttonActionTitle) } }
                }
                is LoadState.Success<*> -> {
                    // The cast throws if the data is not a one-argument function. Its generic
                    // types are not checked.
                    val hasTransactions = datesWithTransactions.data as (LocalDate) -> Any?
                    val state = rememberDateRangePickerState(
                        initialSelectedStartDateMillis = selectedDateRange?.start?.toUtcMillis(),
                        initialSelectedEndDateMillis = selectedDateRange?.endInclusive?.toUtcMillis(),
                        selectableDates = object : SelectableDates {
                            // Only a result equal to true makes a day selectable. Null or any
                            // other value blocks it.
                            override fun isSelectableDate(utcTimeMillis: Long) = hasTransactions(utcTimeMillis.toUtcDate()) == true
                        },
                    )
                    DateRangePicker(state, Modifier.fillMaxWidth().height(480.dp))
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        // The reset button is labelled with the date range placeholder text.
                        TextButton(onReset) { Text(stringResource(R.string.account_statement_list_filter_placeholder_date_range)) }
                        TextButton(onCancel) { Text(stringResource(android.R.string.cancel)) }
                        // Both ends are read during composition, so the OK button's enabled state
                        // is recomputed whenever the picker's selection changes.
                        val start = state.selectedStartDateMillis
                        val end = state.selectedEndDateMillis
                        // The !! calls can only run on click, and the button is enabled only when
                        // both ends are set.
                        TextButton(
                            { onSelect(AccountStatementDateRangeFilter(start!!.toUtcDate()..end!!.toUtcDate())) },
                            enabled = start != null && end != null,
                        ) { Text(stringResource(android.R.string.ok)) }
                    }
                }
                else -> CircularProgressIndicator(Modifier.padding(DimensionsProvider.current.horizontalPadding))
            }
        }
    }
}

/**
 * Returns midnight at the start of the day in UTC, in epoch milliseconds, which is the form the
 * picker stores; epoch day 0 gives 0.
 */
private fun LocalDate.toUtcMillis(): Long = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

/**
 * This is the inverse of toUtcMillis. Any milliseconds within one UTC day map to that day, so
 * 86,399,999 still gives epoch day 0.
 */
private fun Long.toUtcDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()
