/*
 * Builds the row content for the inbox entry. It always shows the inbox title in the settings text
 * style. A spaced count badge follows only while the unread count is positive.
 */
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import badge.CountBadge as BadgeCount
import androidx.compose.ui.unit.dp
import com.belmenix.app.R

fun InboxBadgeContent(
    unreadCount: Int,
): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.menu_item_inbox_title),
        style = settingsTextStyle(),
    )
    if (unreadCount > 0) {
        // The spacer and badge are added only for counts above zero, so a count of 0 or below
        // shows the title alone.
        Spacer(Modifier.width(LocalAppDimens.current.itemSpacing))
        BadgeCount(
            unreadCount,
            Modifier.size(21.dp),
        )
    }
}
