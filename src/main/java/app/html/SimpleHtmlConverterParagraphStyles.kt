/*
 * Holds the vertical spacing for each heading level h1 to h6 and for default text: a top margin, a
 * line height and a bottom margin, all as TextUnit values. As a data class it supports copy with
 * only selected fields overridden, as SimpleHtmlConverterDefaults does.
 */
package app.html

import androidx.compose.ui.unit.TextUnit

data class SimpleHtmlConverterParagraphStyles(
    val h1Top: TextUnit,
    val h1LineHeight: TextUnit,
    val h1Bottom: TextUnit,
    val h2Top: TextUnit,
    val h2LineHeight: TextUnit,
    val h2Bottom: TextUnit,
    val h3Top: TextUnit,
    val h3LineHeight: TextUnit,
    val h3Bottom: TextUnit,
    val h4Top: TextUnit,
    val h4LineHeight: TextUnit,
    val h4Bottom: TextUnit,
    val h5Top: TextUnit,
    val h5LineHeight: TextUnit,
    val h5Bottom: TextUnit,
    val h6Top: TextUnit,
    val h6LineHeight: TextUnit,
    val h6Bottom: TextUnit,
    val defaultTop: TextUnit,
    val defaultLineHeight: TextUnit,
    val defaultBottom: TextUnit,
)
