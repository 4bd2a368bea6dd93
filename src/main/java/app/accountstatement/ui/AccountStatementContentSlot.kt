/*
 * Wraps the account statement body in a full-width, horizontally centred column inside a
 * scrollable scope, then passes every constructor value on unchanged to CenteredItemColumn, which
 * draws the content. The state is typed as ContentStateValue, so only Loading, Empty or Failure
 * can reach it, because Success sits outside that subtype.
 */
package app.accountstatement.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import e0.h2_2
import e0.l4_2
import app.ui.layout.CenterItemColumn
import app.ui.layout.ScrollableCenterItemColumnScope

public class AccountStatementContentSlot(
    private val windowInsets: androidx.compose.foundation.layout.WindowInsets,
    private val title: String?,
    private val state: ContentState.ContentStateValue,
    private val onErrorButtonClick: () -> Unit,
    private val onRetry: (() -> Unit)?,
    private val onExtendedAccountStatementLinkClick: () -> Unit
) {
    @Composable
    public operator fun invoke(scope: ScrollableCenterItemColumnScope) {
        scope.CenterItemColumn(
            Modifier
                .fillMaxWidth()
                .windowInsetsPadding(h2_2(l4_2.f, windowInsets))
                .padding(horizontal = accountStatementSpacing()),
            Alignment.CenterHorizontally
        ) {
            CenteredItemColumn(windowInsets, title, state, onErrorButtonClick, onRetry, onExtendedAccountStatementLinkClick)(this)
        }
    }
}
