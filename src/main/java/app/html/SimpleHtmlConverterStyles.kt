/*
 * Groups one SpanStyle per heading level h1 to h6, a default SpanStyle, and the TextLinkStyles
 * applied to links.
 */
package app.html

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

data class SimpleHtmlConverterStyles(
    val h1: SpanStyle,
    val h2: SpanStyle,
    val h3: SpanStyle,
    val h4: SpanStyle,
    val h5: SpanStyle,
    val h6: SpanStyle,
    val default: SpanStyle,
    val textLinkStyles: TextLinkStyles,
)
