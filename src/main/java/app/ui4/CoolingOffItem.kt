/*
 * Adds the cooling-off entry to the settings menu as a SettingsItem with the stop-watch icon key
 * and its localised title.
 */
@file:JvmName("CoolingOffItem")

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R

/** The cooling-off entry of the settings menu. */
@Composable
fun CoolingOffItem(modifier: Modifier) {
    SettingsItem("styles-stop-watch", stringResource(R.string.menu_item_cooling_off), modifier)
}
