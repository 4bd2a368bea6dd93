/*
 * Draws one IconResource with optional accessibility text. Glyphs become centred text in the icon
 * font, drawables become an image clipped to a circle, and unknown icons become a white question
 * mark on a black square. The description is checked first. It is then attached through a
 * semantics modifier for the text-based icons and through Image's own parameter for drawables.
 */
package ui.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.icons.IconResource
import theme.adjustedFontSize

@Composable
public fun IconContent(
  icon: IconResource,
  fontSize: TextUnit,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  tint: Color = Color.Unspecified,
) {
  // A null description is allowed and means no label. An empty or whitespace-only one makes
  // require throw IllegalArgumentException during composition.
  if (contentDescription != null) {
    require(value = contentDescription.isNotBlank()) {
      "Icon content description must not be blank"
    }
  }

  when (icon) {
    is IconResource.GlyphIcon -> {
      // The semantics block sets nothing when the description is null, so the modifier chain keeps
      // the same shape either way. wrapContentSize comes after it, letting the glyph take its
      // natural size.
      val finalModifier =
          modifier.semantics(
              mergeDescendants = false,
              properties = if (contentDescription != null) {
                { this.contentDescription = contentDescription }
              } else {
                {}
              },
          ).wrapContentSize()
      Text(
          text = icon.glyph.toString(),
          modifier = finalModifier,
          color = tint,
          fontSize = fontSize,
          fontFamily = icon.fontFamily,
          textAlign = TextAlign.Center,
          style = TextStyle(),
      )
    }
    is IconResource.DrawableIcon -> {
      val finalModifier =
          modifier.width(IntrinsicSize.Max).clip(CircleShape)
      Image(
          painter = painterResource(icon.drawableRes),
          contentDescription = contentDescription,
          modifier = finalModifier,
      )
    }
    is IconResource.Unknown -> {
      // Placeholder "?" for an icon without a known mapping
      val finalModifier =
          modifier.semantics(
              mergeDescendants = false,
              properties = if (contentDescription != null) {
                { this.contentDescription = contentDescription }
              } else {
                {}
              },
          )
              .width(IntrinsicSize.Max)
              .clip(RectangleShape)
              .background(Color.Black, RectangleShape)
              .wrapContentSize(Alignment.Center)
      Text(
          text = "?",
          modifier = finalModifier,
          color = Color.White,
          fontSize = adjustedFontSize(14.sp),
          textAlign = TextAlign.Center,
      )
    }
  }
}
