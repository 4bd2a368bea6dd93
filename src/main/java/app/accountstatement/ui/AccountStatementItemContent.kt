/*
 * A lazy-list item that puts one spacing gap above a full-width info box showing the given text.
 */
package app.accountstatement.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class AccountStatementItemContent(
    private val modifier: Modifier,
    private val text: String
) {
    @Composable
    public operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(accountStatementSpacing()))
        // No link is passed, so the box takes the default null and shows its text only.
        BettingStatementInfoBox(text, modifier.fillMaxWidth())
    }
}
