/*
 * Lays out a notice row: an icon at 20.sp, looked up from the AppIcons value through SportIcons,
 * then a column with a bodyMedium title and an optional bodySmall subtitle.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import annotations.ExperimentalIconApi
import app.analytics.AppIcons
import app.icons.SportIcons
import ui.icon.AppIcon

/** A notice: its icon beside the title and, when given, a subtitle, inside the caller's content padding. */
@OptIn(ExperimentalIconApi::class)
@Composable
fun InfoMessage(
    title: String,
    subTitle: String?,
    modifier: Modifier,
    icon: AppIcons,
    contentPadding: PaddingValues,
) {
    // contentPadding is applied outside a further fixed 16.dp, so the two add up. The icon and the
    // text column sit 12.dp apart.
    Row(modifier.padding(contentPadding).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        AppIcon(20.sp, SportIcons.iconForIconName(icon))
        Column {
            Text(title, style = MaterialTheme.typography.bodyMedium)
            // A null subtitle leaves the column with the title only.
            if (subTitle != null) Text(subTitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
