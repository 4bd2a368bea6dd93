package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.analytics.AccentColors
import app.icons.SportIcons
import ui.icon.AppIcon

/** The app-update chevron's look: the primary accent at the settings icons' size. */
val UpdateIconStyle = TextStyle(color = AccentColors.primary, fontSize = 20.sp)

/** An icon of the styles font, named by its key, drawn in the given style's size and colour. */
@Composable
fun StyledIcon(iconName: String, modifier: Modifier, style: TextStyle) =
    AppIcon(style.fontSize, SportIcons.iconForKey(iconName), modifier, style.color, style)
