/*
 * Renders an IconResource in Compose at a given font size. Glyph icons are drawn here as centred
 * text in the icon's own font. Drawable and unknown icons go to IconContent with no content
 * description. Two overloads accept other parameter names: one forwards to the main AppIcon with
 * size as fontSize and tint as color, and the other hands everything to widgets.AppIconComposable.
 */
package ui.icon

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import annotations.ExperimentalIconApi
import app.icons.IconResource

@ExperimentalIconApi
@Composable
public fun AppIcon(
  fontSize: TextUnit,
  icon: IconResource,
  modifier: Modifier = Modifier,
  color: Color? = null,
  style: TextStyle = TextStyle(),
) {
  // The when covers every IconResource case shown here, so each icon kind gets one rendering path.
  when (icon) {
    is IconResource.GlyphIcon -> {
      Text(
          text = icon.glyph.toString(),
          modifier = modifier.wrapContentSize(),
          color = color ?: Color.Unspecified,
          fontSize = fontSize,
          fontFamily = icon.fontFamily,
          textAlign = TextAlign.Center,
          style = style,
      )
    }
    is IconResource.DrawableIcon -> {
      // No content description is passed on any branch, so icons drawn through this overload carry
      // no screen-reader label.
      IconContent(
          icon = icon,
          fontSize = fontSize,
          contentDescription = null,
          modifier = modifier,
          tint = color ?: Color.Unspecified,
      )
    }
    // Unknown is matched as an object rather than by type, and it takes the same IconContent call
    // as drawables. IconContent then draws its placeholder.
    IconResource.Unknown -> {
      IconContent(
          icon = icon,
          fontSize = fontSize,
          contentDescription = null,
          modifier = modifier,
          tint = color ?: Color.Unspecified,
      )
    }
  }
}

/** AppIcon with its size and colour under the names the quick-bet panel passes them by. */
@ExperimentalIconApi
@Composable
public fun AppIcon(size: TextUnit, icon: IconResource, modifier: Modifier = Modifier, tint: Color? = null) {
  AppIcon(fontSize = size, icon = icon, modifier = modifier, color = tint)
}

/** AppIcon as the bet rows call it: icon first, then size, a description for screen readers, and tint. */
@Composable
public fun AppIcon(icon: IconResource, size: TextUnit, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null) {
  widgets.AppIconComposable(icon, size, contentDescription, modifier, tint)
}
