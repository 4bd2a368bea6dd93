/*
 * Chooses the indicator for the app-update item. When expanded is true, it shows an up chevron
 * styled with UpdateIconStyle. Otherwise it shows a SettingsItem given the same icon key and the
 * app-update title string.
 */
@file:JvmName("ChevronIcons")

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R

@Composable
fun AppUpdateIndicator(
    expanded: Boolean,
    modifier: Modifier,
) {
    // The same modifier is passed to either branch, so the caller's size and placement hold in
    // both states.
    if (expanded) {
        DoubleChevronUpIcon(modifier)
    } else {
        DoubleChevronDown(modifier)
    }
}

@Composable
fun DoubleChevronUpIcon(modifier: Modifier) {
    StyledIcon(
        "styles-chevron-double-up",
        modifier,
        UpdateIconStyle,
    )
}

@Composable
fun DoubleChevronDown(modifier: Modifier) {
    SettingsItem(
        "styles-chevron-double-up",
        stringResource(R.string.menu_item_app_update_title),
        modifier,
    )
}
