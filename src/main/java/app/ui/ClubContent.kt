package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui4.SettingsItem
import com.belmenix.app.R

/** The club entry of the settings menu with the customer's club points. */
@Composable
fun ClubContent(points: String?, modifier: Modifier) {
    SettingsItem("styles-club", stringResource(R.string.menu_item_club_title), modifier, points != null) {
        if (points != null) Text(points)
    }
}
