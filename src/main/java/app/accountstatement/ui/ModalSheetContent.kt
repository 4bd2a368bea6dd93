/*
 * Fills a modal filter sheet: FilterSheet with top and horizontal padding, then a spacer that
 * leaves room below it.
 */
package app.accountstatement.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens

@Composable
internal fun ModalSheetContent(
    transactions: ImmutableList<AccountStatementFilterItem>,
    onDismiss: (AccountStatementFilterItem) -> Unit,
) {
    FilterSheet(
        transactions,
        onDismiss,
        Modifier
            .padding(top = LocalAppDimens.current.large)
            .padding(horizontal = accountStatementHorizontalPaddingForContent),
    )
    // The bottom gap is the content padding plus a fixed 40dp.
    Spacer(Modifier.height(accountStatementHorizontalPaddingForContent + 40.dp))
}
