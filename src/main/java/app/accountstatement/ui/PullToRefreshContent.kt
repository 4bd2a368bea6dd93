/*
 * Hosts the account statement list in a full-size LazyColumn and hands every input on to
 * TransactionListContent. The names change on the way: title becomes selectedSubFilter,
 * windowInsets becomes listState, accountCurrency becomes title, and the extended-statement link
 * callback becomes onRetry. The modifier parameter is not applied to the LazyColumn itself, which
 * always fills the available size. It is passed down and used by the sub-filter and bottom items.
 */
package app.accountstatement.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

@Composable
internal fun PullToRefreshContent(
    windowInsets: androidx.compose.foundation.layout.WindowInsets,
    title: String?,
    modifier: Modifier,
    transactionsByDate: ImmutableMap<LocalDate, ImmutableList<Int>>,
    zoneId: ZoneId,
    lazyPagingTransactions: LazyPagingItems<AccountStatementTransaction>,
    accountCurrency: String,
    onDetailsClick: (AccountStatementTransaction) -> Unit,
    onSupportClick: (AccountStatementTransaction) -> Unit,
    onCancelPayoutClick: (AccountStatementTransaction) -> Unit,
    onExtendedAccountStatementLinkClick: () -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        TransactionListContent(
            selectedSubFilter = title,
            transactionsByDate = transactionsByDate,
            listConfig = lazyPagingTransactions,
            listState = windowInsets,
            modifier = modifier,
            zoneId = zoneId,
            title = accountCurrency,
            onDetailsClick = onDetailsClick,
            onSupportClick = onSupportClick,
            onCancelPayoutClick = onCancelPayoutClick,
            onRetry = onExtendedAccountStatementLinkClick,
        )
    }
}
