/*
 * Renders the email settings row as a blank settings item that holds the inbox title and unread
 * badge.
 */
@file:JvmName("EmailSettingsKt")

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EmailSettings(
    inboxUnreadCount: Int,
    modifier: Modifier,
) {
    BlankSettingsItem("styles-email", modifier, InboxBadgeContent(inboxUnreadCount))
}
