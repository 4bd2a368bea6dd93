/*
 * Draws the value part of a summary row, showing the pair's second element as literal text with
 * the same color and style as SummaryRowLabel.
 */
package app.model.limits

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.analytics.ThemeColors
import kotlin.Pair

@Composable
internal fun ColumnScope.SummaryRowValue(row: Pair<Int, String>) {
    Text(
        text = row.second,
        color = ThemeColors.themeColor17,
        style = MaterialTheme.typography.bodyMedium,
    )
}
