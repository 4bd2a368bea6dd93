package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import app.compose.letters.Compiled
import app.icons.IconResource
import icons.ChipIcon

/** A chip's link: the card link (its text, colours and click). */
typealias ChipLink = CardLink

/** A chip's link with the content composed after the chip's text. */
data class ChipLinkContent(val link: ChipLink, val onClick: (@Composable () -> Unit)?)

/**
 * The chip icon as a painter: a drawable's own painter, or its glyph drawn in the icon font at the chips' icon size
 * (the unknown icon as "?"), to be tinted by the Icon that draws it.
 */
@Composable
fun ChipIcon.painter(): Painter {
    if (this is IconResource.DrawableIcon) return painterResource(drawableRes)
    val measurer = rememberTextMeasurer()
    return remember(this, measurer) {
        val size = Compiled.textUnit(defaultIconSize) as TextUnit
        val style = TextStyle(fontFamily = (this as? IconResource.GlyphIcon)?.fontFamily, fontSize = size)
        GlyphPainter(measurer.measure((this as? IconResource.GlyphIcon)?.glyph?.toString() ?: "?", style))
    }
}

/** Draws one measured glyph at its own size. */
private class GlyphPainter(private val layout: TextLayoutResult) : Painter() {
    override val intrinsicSize = Size(layout.size.width.toFloat(), layout.size.height.toFloat())
    override fun DrawScope.onDraw() = drawText(layout)
}

/** The link text's colour and style under the names the card's link row reads. */
val CardLink.color: androidx.compose.ui.graphics.Color get() = textColor
val CardLink.style: TextStyle get() = textStyle
