/*
 * Shows a row with two equal-width filter buttons, one for type and one for date range, and opens
 * a modal bottom sheet for whichever button was tapped. One remembered openSheet value decides
 * which sheet is composed, and setting it back to null removes that sheet. When a sheet reports a
 * choice, it is first animated hidden in a coroutine. Only after that job completes is openSheet
 * cleared and the choice passed to the caller. The date button shows the selected range through an
 * ICU interval formatter, or a placeholder string when no range is set.
 */
@file:JvmName("AccountStatementFilters")

package app.accountstatement.ui

import android.icu.text.DateIntervalFormat
import android.icu.util.DateInterval
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.events.ViewEvent
import app.ui.components.DataState
import app.ui.components.FilterButton
import com.belmenix.app.R
import com.belmenix.app.entities.domain.accountstatement.AccountStatementDateRangeFilter
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Only the date sheet receives isDateRangeFilterDateWithTransactionState and
 * onDateRangeErrorButtonClick, and both are passed on unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FilterBar(
    typeFilterButtonText: String,
    selectedDateRangeFilter: AccountStatementDateRangeFilter,
    availableTypeFilterInfos: ImmutableList<TypeFilterInfo>,
    onTypeFilterSelect: (Type?) -> Unit,
    onDateRangeFilterSelect: (AccountStatementDateRangeFilter) -> Unit,
    isDateRangeFilterDateWithTransactionState: DataState<*>,
    onDateRangeErrorButtonClick: (ViewEvent) -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier) {
        // This scope is tied to the composition, so a running hide() animation is cancelled if
        // FilterBar leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        // The bottom sheet that is currently shown, null while none is open
        var openSheet by remember { mutableStateOf<FilterSheet?>(null) }

        // Both buttons use weight 1f, so after the spacer they split the row width equally.
        FilterButton(
            stringResource(R.string.account_statement_list_filter_label_type),
            typeFilterButtonText,
            { openSheet = FilterSheet.Type },
            Modifier.weight(1f),
        )
        Spacer(Modifier.width(LocalAppDimens.current.spacing))

        val dateRangeLabel = stringResource(R.string.account_statement_list_filter_label_date_range)
        // Both ends are converted to midnight in the device time zone and formatted with the "Md"
        // skeleton, which shows month and day without a year. A null dateRange skips all of this
        // and falls back to the placeholder string.
        val formattedDateRange = selectedDateRangeFilter.dateRange?.let {
            val dateFormat = DateIntervalFormat.getInstance("Md")
            val zoneId = ZoneId.systemDefault()
            val startMillis = it.start.atStartOfDay().atZone(zoneId).toInstant().toEpochMilli()
            // The end is taken at the start of its day, not the end, which is enough because the
            // format only shows days.
            val endMillis = it.endInclusive.atStartOfDay().atZone(zoneId).toInstant().toEpochMilli()
            val dateInterval = DateInterval(startMillis, endMillis)
            dateFormat.format(dateInterval)
        } ?: stringResource(R.string.account_statement_list_filter_placeholder_date_range)

        FilterButton(
            dateRangeLabel,
            formattedDateRange,
            { openSheet = FilterSheet.DateRange },
            Modifier.weight(1f),
        )

        // Only the sheet that matches openSheet is composed, so at most one sheet exists at a
        // time.
        when (openSheet) {
            null -> {}
            FilterSheet.Type -> {
                // This state is remembered inside the branch, so each time the sheet opens it
                // starts from a fresh state.
                val sheetState = rememberModalBottomSheetState()
                TypeFilterBottomSheet(
                    availableTypeFilterInfos,
                    { openSheet = null },
                    sheetState,
                    { type ->
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                            // invokeOnCompletion also runs when the hide job is cancelled. The
                            // sheet is therefore always removed, and it leaves the composition
                            // before the caller reacts to the selected type.
                            openSheet = null
                            onTypeFilterSelect(type)
                        }
                    },
                    null,
                )
            }
            FilterSheet.DateRange -> {
                // skipPartiallyExpanded makes the date sheet open fully rather than stopping
                // half-open.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                DateRangeFilterBottomSheet(
                    { openSheet = null },
                    sheetState,
                    selectedDateRangeFilter.dateRange,
                    isDateRangeFilterDateWithTransactionState,
                    {
                        // This path closes the sheet after hiding it and leaves the current date
                        // filter unchanged.
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                            openSheet = null
                        }
                    },
                    { filter ->
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                            openSheet = null
                            onDateRangeFilterSelect(filter)
                        }
                    },
                    {
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                            openSheet = null
                            // A filter whose dateRange is null clears the date range, and the
                            // button then falls back to the placeholder label.
                            onDateRangeFilterSelect(AccountStatementDateRangeFilter(dateRange = null))
                        }
                    },
                    onDateRangeErrorButtonClick,
                    null,
                )
            }
        }
    }
}
