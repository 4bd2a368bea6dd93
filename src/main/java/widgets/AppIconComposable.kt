package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.TextUnit
import annotations.ExperimentalIconApi
import app.icons.IconResource
import ui.icon.AppIcon

/** An icon of the app's set at [size] (ui.icon.AppIcon), tinted, with a description for screen readers when given. */
@OptIn(ExperimentalIconApi::class)
@Composable
fun AppIconComposable(icon: IconResource, size: TextUnit, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color? = null) {
    val described = if (contentDescription == null) Modifier else Modifier.semantics { this.contentDescription = contentDescription }
    AppIcon(size, icon, (modifier ?: Modifier).then(described), tint)
}
