package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.AppColors
import app.ui4.SettingsItem

/** A settings menu entry: its icon and title, with a dot when the entry is new. */
@Composable
fun MenuItem(icon: String, title: String, modifier: Modifier, isNew: Boolean) {
    SettingsItem(icon, title, modifier, isNew) {
        Box(Modifier.size(8.dp).background(AppColors.primary, CircleShape))
    }
}
