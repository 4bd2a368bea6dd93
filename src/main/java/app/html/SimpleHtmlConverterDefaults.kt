/*
 * Supplies the default layout and look for an HTML-to-styled-text converter: paragraph spacing per
 * heading level h1 to h6 plus a default, and span styles with font sizes and weights for those
 * levels plus link styles. The shared fields are built once, and the get functions hand out new
 * data-class instances made from them by copy, so callers can override single fields through copy
 * without touching the shared defaults.
 */
package app.html

import androidx.compose.ui.text.SpanStyle
import e3.b2_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import app.compose.letters.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLinkStyles

object SimpleHtmlConverterDefaults {
    /**
     * Each level uses the same value for its top and bottom margin, rising from 0.67em for h1 to
     * 2.33em for h6. The default level uses 1em. Every line height is TextUnit.Unspecified, so no
     * fixed line height is imposed.
     */
    @JvmField
    val paragraphStyles: SimpleHtmlConverterParagraphStyles =
        SimpleHtmlConverterParagraphStyles(
            // h1
            h1Top = 0.67.em,
            h1LineHeight = TextUnit.Unspecified,
            h1Bottom = 0.67.em,
            // h2
            h2Top = 0.83.em,
            h2LineHeight = TextUnit.Unspecified,
            h2Bottom = 0.83.em,
            // h3
            h3Top = 1.em,
            h3LineHeight = TextUnit.Unspecified,
            h3Bottom = 1.em,
            // h4
            h4Top = 1.33.em,
            h4LineHeight = TextUnit.Unspecified,
            h4Bottom = 1.33.em,
            // h5
            h5Top = 1.67.em,
            h5LineHeight = TextUnit.Unspecified,
            h5Bottom = 1.67.em,
            // h6
            h6Top = 2.33.em,
            h6LineHeight = TextUnit.Unspecified,
            h6Bottom = 2.33.em,
            // default
            defaultTop = 1.em,
            defaultLineHeight = TextUnit.Unspecified,
            defaultBottom = 1.em,
        )

    /**
     * Resets all seven line heights to TextUnit.Unspecified on a fresh copy. Since paragraphStyles
     * already holds Unspecified for each of them, the result equals paragraphStyles field by
     * field.
     */
    fun getParagraphStyles(): SimpleHtmlConverterParagraphStyles =
        paragraphStyles.copy(
            // h1
            h1LineHeight = TextUnit.Unspecified,
            // h2
            h2LineHeight = TextUnit.Unspecified,
            // h3
            h3LineHeight = TextUnit.Unspecified,
            // h4
            h4LineHeight = TextUnit.Unspecified,
            // h5
            h5LineHeight = TextUnit.Unspecified,
            // h6
            h6LineHeight = TextUnit.Unspecified,
            // default
            defaultLineHeight = TextUnit.Unspecified,
        )

    /**
     * Heading font sizes fall from 2em for h1 through 1.5, 1.17, 1 and 0.83 to 0.67em for h6, all
     * with FontWeight.h. The default style sets only a 1em size and leaves the weight unset. The
     * two link span styles differ only in color, Color.g versus Color.f, and share
     * TextDecoration.c.
     */
    @JvmField
    val styles: SimpleHtmlConverterStyles =
        SimpleHtmlConverterStyles(
            // h1
            h1 = SpanStyle(
                fontWeight = FontWeight.h,
                fontSize = 2.em,
            ),
            // h2
            h2 =
                SpanStyle(
                    fontWeight = FontWeight.h,
                    fontSize = 1.5.em,
                ),
            // h3
            h3 =
                SpanStyle(
                    fontWeight = FontWeight.h,
                    fontSize = 1.17.em,
                ),
            // h4
            h4 =
                SpanStyle(
                    fontWeight = FontWeight.h,
                    fontSize = 1.em,
                ),
            // h5
            h5 =
                SpanStyle(
                    fontWeight = FontWeight.h,
                    fontSize = 0.83.em,
                ),
            // h6
            h6 =
                SpanStyle(
                    fontWeight = FontWeight.h,
                    fontSize = 0.67.em,
                ),
            // default
            default =
                SpanStyle(
                    fontSize = 1.em,
                ),
            textLinkStyles =
                b2_2(
                    SpanStyle(
                        color = Color.g,
                        textDecoration = TextDecoration.c,
                    ),
                    SpanStyle(
                        color = Color.f,
                        textDecoration = TextDecoration.c,
                    ),
                    6,
                ),
        )

    /**
     * A no-argument copy gives a new SimpleHtmlConverterStyles that holds the same SpanStyle and
     * TextLinkStyles instances as styles.
     */
    fun getStyles(): SimpleHtmlConverterStyles = styles.copy()
}
