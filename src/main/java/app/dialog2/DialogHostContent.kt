/*
 * Renders the host's current dialog handle, and nothing while it is null.
 */
package app.dialog2

import androidx.compose.runtime.Composable

@Composable
internal fun DialogHostContent(hostState: DialogHostState) {
    hostState.currentHandle()?.also { showHandle(it) }
}
