package app.html

import e3.SpanStyle
import e3.b2_2

/**
 * One SpanStyle per heading level plus default, with link styles; compared by value.
 */
data class SimpleHtmlConverterStyles(
    val h1: SpanStyle,
    val h2: SpanStyle,
    val h3: SpanStyle,
    val h4: SpanStyle,
    val h5: SpanStyle,
    val h6: SpanStyle,
    val default: SpanStyle,
    val textLinkStyles: b2_2,
)
