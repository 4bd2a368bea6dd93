/*
 * Holds one shared empty composable lambda for use as no-op content.
 */
package app.compose.content

import androidx.compose.runtime.Composable

object ComposableSingletons {
    val PlaceholderContent: @Composable () -> Unit = {}
}
