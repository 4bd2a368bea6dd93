/*
 * Fills the empty-list area according to the load state: a centred spinner while loading, an error
 * view whose retry passes the same failed state back through onRetry, and the empty-bets prompt
 * when idle.
 */
package app.bets.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.paging.LoadState
import app.error.ui.UiErrorView
import app.error.ui.UiError as UIError

@Composable
fun BoxScope.ListWithoutBetsContent(
    loadState: LoadState.LoadStateKind<*, *>,
    onRetry: (LoadState.LoadStateKind<*, *>) -> Unit,
    onShowOffer: () -> Unit,
) {
    when (loadState) {
        is LoadState.LoadStateFlags -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        is LoadState.LoadStateError -> UiErrorView(
            error = loadState.error as UIError.Generic,
            onRetry = { onRetry(loadState) },
            modifier = Modifier.fillMaxWidth()
        )

        is LoadState.LoadStateIdle -> EmptyBetsState(onShowOffer, modifier = Modifier.fillMaxWidth())
    }
}
