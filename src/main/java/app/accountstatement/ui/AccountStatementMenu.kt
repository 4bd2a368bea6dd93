/*
 * Fills a column with the actions of a transaction's menu. A show-details entry appears only when
 * the transaction has a bet id, and a contact-support entry follows it in every case, in that
 * order.
 */
package app.accountstatement.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R
import com.belmenix.app.entities.domain.BetId
import app.analytics.AppIcons

public class AccountStatementMenu(
    private val betId: BetId?,
    private val onShowDetails: (BetId) -> Unit,
    private val onContactSupport: () -> Unit
) {
    @Composable
    public operator fun invoke(scope: ColumnScope) {
        // betId is a private val, so the smart cast holds inside the click lambda and
        // onShowDetails receives the non-null id.
        if (betId != null) {
            TransactionMenuItem(
                AppIcons.Bettingslip,
                stringResource(R.string.account_statement_list_item_menu_button_show_details),
                { onShowDetails(betId) },
                null
            )
        }
        TransactionMenuItem(
            AppIcons.Message,
            stringResource(R.string.account_statement_list_item_menu_button_contact_support),
            onContactSupport,
            null
        )
    }
}
