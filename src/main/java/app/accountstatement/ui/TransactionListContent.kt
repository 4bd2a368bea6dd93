/*
 * Adds the statement rows to a lazy list in a fixed order. First comes a top-insets item, then an
 * optional sub-filter info item, then a sticky date header followed by that date's transactions
 * for each date, and last a bottom item. transactionsByDate holds positions in the paged list
 * rather than transactions, and each row resolves its transaction through listConfig. The map's
 * order therefore sets the order of the date groups.
 */
package app.accountstatement.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.TransactionListContent(
    selectedSubFilter: String?,
    transactionsByDate: ImmutableMap<LocalDate, ImmutableList<Int>>,
    listConfig: LazyPagingItems<AccountStatementTransaction>,
    listState: androidx.compose.foundation.layout.WindowInsets,
    modifier: Modifier,
    zoneId: ZoneId,
    title: String,
    onDetailsClick: (AccountStatementTransaction) -> Unit,
    onSupportClick: (AccountStatementTransaction) -> Unit,
    onCancelPayoutClick: (AccountStatementTransaction) -> Unit,
    onRetry: () -> Unit,
) {
    // This item's key is fixed, so the lazy list keeps it stable across updates.
    item(key = "topWindowInsets") {
        SingleItemContent(listState)(this)
    }
    // The sub-filter info row exists only when a sub-filter is selected.
    if (selectedSubFilter != null) {
        item(key = "selectedSubFilterInfo") {
            AccountStatementItemContent(modifier, selectedSubFilter)(this)
        }
    }
    transactionsByDate.forEach { (date, indices) ->
        stickyHeader(key = listOf("dateHeader", date)) {
            AccountStatementStickyHeader(listState, date, zoneId)(this, it)
        }
        // Item keys come from the hash code of the paged transaction at a given index. This lookup
        // is built once per date group.
        val pagingKey = listConfig.itemKey { it.hashCode() }
        // Each row's key is looked up through its paged-list position, not its position within the
        // group. Every entry of indices is an Int, so all rows share one content type.
        items(
            count = indices.size,
            key = { index -> pagingKey(indices[index]) },
            contentType = { index -> indices[index]::class },
        ) { index ->
            TransactionPagingItem(
                indices[index],
                listConfig,
                listState,
                title,
                onDetailsClick,
                onSupportClick,
                onCancelPayoutClick,
            )
        }
    }
    // The bottom item receives the paging items and onRetry, and it always comes after every date
    // group.
    item(key = "bottom") {
        AccountStatementListItems(modifier, listConfig, onRetry, listState)(this)
    }
}
