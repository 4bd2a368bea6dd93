/*
 * Holds small building blocks for settings rows. SettingsItem puts a name in the settings text
 * style inside a blank settings item, and adds the caller's content only when the item is enabled.
 * SettingsBackground draws an empty surface in the app background colour. SettingsIcon provides a
 * text style shrunk from the current one to an empty body.
 */
@file:JvmName("SettingsItemKt")

package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.analytics.AppColors
import app.color.OnBackgroundColor

@Composable
fun SettingsItem(
    iconName: String,
    settingName: String,
    modifier: Modifier,
    enabled: Boolean = false,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    BlankSettingsItem(iconName, modifier) {
        Text(text = settingName, style = settingsTextStyle())
        // Because enabled defaults to false, any content passed without enabled = true is dropped
        // and only the name shows.
        if (enabled) {
            // The content runs with the row's own RowScope as its receiver, and null content adds
            // nothing.
            content?.invoke(this)
        }
    }
}

@Composable
internal fun SettingsBackground(modifier: Modifier = Modifier) {
    // The surface has no children, so it only paints its colour and small shape within the
    // modifier's bounds.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.extraSmall,
        color = AppColors.background,
        contentColor = OnBackgroundColor,
    ) {}
}

@Composable
fun SettingsIcon() {
    val textStyle = LocalTextStyle.current
    val fontSize = textStyle.fontSize
    // Sp sizes are shrunk by 2, other units are kept
    ProvideTextStyle(
        textStyle.copy(fontSize = if (fontSize.isSp) (fontSize.value - 2).sp else fontSize),
    ) {}
}
