package app.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import widgets.AppIconComposable

/** An icon of the app's set at [size], in [color], with a description for screen readers when given. */
@Composable
fun FontIcon(icon: IconResource, size: TextUnit, contentDescription: String?, modifier: Modifier = Modifier, color: Color? = null) =
    AppIconComposable(icon, size, contentDescription, modifier, color)
