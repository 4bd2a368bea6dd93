/*
 * Pairs the parsed markup nodes with a renderable flag for them.
 */
package html.parse

import richtext.MarkupNode

data class ParsingResult(
    val elements: ArrayList<MarkupNode>,
    val renderable: Boolean
)
