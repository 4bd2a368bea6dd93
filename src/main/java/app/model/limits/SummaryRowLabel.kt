/*
 * Draws the label part of a summary row by looking up the pair's first element as a string
 * resource id, so that value must be a valid resource. It uses the same color and style as
 * SummaryRowValue, so the two parts match.
 */
package app.model.limits

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.analytics.ThemeColors
import kotlin.Pair

@Composable
internal fun ColumnScope.SummaryRowLabel(row: Pair<Int, String>) {
    Text(
        text = stringResource(row.first),
        color = ThemeColors.themeColor17,
        style = MaterialTheme.typography.bodyMedium,
    )
}
