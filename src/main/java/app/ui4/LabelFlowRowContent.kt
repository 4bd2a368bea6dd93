/*
 * Builds a column-scoped composable lambda that shows label in bodyLarge text, followed by a
 * spacer one itemSpacing high. Anything placed after it in the column therefore starts one item
 * spacing lower.
 */
package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalDimensionsProvider

fun LabelFlowRowContent(
    label: String,
): @Composable ColumnScope.() -> Unit = {
    Text(
        text = label,
        style = MaterialTheme.typography.bodyLarge,
    )

    Spacer(Modifier.height(LocalDimensionsProvider.current.itemSpacing))
}
