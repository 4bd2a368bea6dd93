/*
 * Composable bridge that renders a type-erased handle by calling its showContent.
 */
package app.dialog2

import androidx.compose.runtime.Composable

@Composable
internal fun showHandle(handle: DialogHandle<*, *>) {
    handle.showContent()
}
