package app.accountstatement.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import e0.h2_2
import e0.l4_2
import layouts.CenterItemColumn
import layouts.ScrollableCenterItemColumnScope

/**
 * Content for a scrollable centered column. State and callbacks are fixed at construction, so a
 * changed state needs a new instance.
 */
public class AccountStatementContentSlot(
    private val scrollState: h2_2,
    private val title: String,
    private val state: ContentState.ContentStateValue,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    public operator fun invoke(scope: ScrollableCenterItemColumnScope) {
        // Window insets come before the horizontal padding, so the spacing is added inside the
        // inset area.
        scope.CenterItemColumn(
            Modifier
                .fillMaxWidth()
                .windowInsetsPadding(h2_2(l4_2.f, scrollState))
                .padding(horizontal = accountStatementSpacing()),
            Alignment.CenterHorizontally
        ) {
            // The callbacks reach AccountStatementContent unchanged.
            AccountStatementContent(scrollState, title, state, onRetry, onRefresh, onDismiss)
        }
    }
}
