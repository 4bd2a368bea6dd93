package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui4.SettingsItem
import com.belmenix.app.R

/** The app-update entry of the settings menu; its icon is the update chevron when an update is needed. */
@Composable
fun UpdateAppChevron(isUpdateNeeded: Boolean, modifier: Modifier) {
    SettingsItem(if (isUpdateNeeded) "styles-chevron-double-up" else "styles-chevron-right", stringResource(R.string.menu_item_app_update_title), modifier)
}
