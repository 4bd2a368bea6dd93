/*
 * Wraps a box-scoped icon lambda in a Box with cardSpacing() padding at the start and top and
 * cardPadding() at the bottom, for the column-scoped slot of a flow row.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class IconContent(
    private val icon: @Composable BoxScope.() -> Unit
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Box(Modifier.padding(start = cardSpacing(), top = cardSpacing(), bottom = cardPadding())) {
            icon()
        }
    }
}
