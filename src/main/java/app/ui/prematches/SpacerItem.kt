/*
 * Adds a list item whose height equals the bottom inset of contentPadding, so the last rows can
 * scroll clear of that inset.
 */
package app.ui.prematches

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun LazyItemScope.SpacerItem(
    contentPadding: WindowInsets
) {
    Spacer(Modifier.windowInsetsBottomHeight(contentPadding))
}
