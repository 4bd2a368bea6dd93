/*
 * Renders account statement content as a vertical stack inside a CenterItemColumnScope: a top
 * inset spacer, an optional title box, a body picked by state, then spacing and a bottom inset
 * spacer. A Failure with an error shows an error view whose retry calls onClick. Loading shows a
 * spinner gated by debounceAsState. Empty shows the empty view, a spacer and the extended
 * statement link built from trailingContent.
 */
package app.accountstatement.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.error.ui.UiErrorView
import app.overlaylock.debounceAsState
import app.accountstatement.ui.ContentState
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.ui.layout.CenterItemColumnScope
import kotlin.time.Duration.Companion.milliseconds

class CenteredItemColumn(
    val modifier: WindowInsets,
    val title: String?,
    val state: ContentState.ContentStateValue,
    val onClick: () -> Unit,
    val leadingContent: (() -> Unit)?,
    val trailingContent: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: CenterItemColumnScope) = with(scope) {
        Spacer(modifier = Modifier.windowInsetsTopHeight(modifier))
        if (title != null) {
            Spacer(Modifier.height(LocalDimensions.current.spacing))
            BettingStatementInfoBox(text = title, modifier = Modifier.fillMaxWidth())
        }
        Spacer(modifier = Modifier.height(LocalDimensions.current.spacing))
        when (state) {
            is ContentState.Failure -> {
                // A Failure whose error is null draws no body, leaving only the surrounding
                // spacers.
                if (state.error != null) {
                    UiErrorView(
                        error = state.error,
                        onRetry = onClick,
                        modifier = Modifier.fillMaxWidth().centerItem(),
                    )
                }
            }

            is ContentState.Loading -> {
                // showLoading comes from debounceAsState called with false, true and 250 ms; while
                // it is false the Loading body stays empty.
                val showLoading by debounceAsState(
                    false,
                    true,
                    250.milliseconds,
                )
                if (showLoading) {
                    CircularProgressIndicator(modifier = Modifier.centerItem())
                }
            }

            is ContentState.Empty -> {
                EmptyAccountStatement(leadingContent, Modifier.fillMaxWidth().centerItem())
                Spacer(modifier = Modifier.height(LocalDimensions.current.spacing))
                ExtendedStatementLink(trailingContent)
            }
        }
        Spacer(modifier = Modifier.height(accountStatementSpacing()))
        Spacer(modifier = Modifier.windowInsetsBottomHeight(modifier))
    }
}
