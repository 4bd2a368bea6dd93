/*
 * Collapses each run of whitespace inside text nodes to a single space and returns other nodes
 * unchanged.
 */
package html.parse

import java.util.function.UnaryOperator
import richtext.MarkupNode
import richtext.MarkupNode.TextNode

class WhitespaceCollapser : UnaryOperator<MarkupNode> {
    companion object { fun collapse(it: MarkupNode): MarkupNode = WhitespaceCollapser().apply(it) }

    override fun apply(it: MarkupNode): MarkupNode {
        if (it is TextNode) {
            val replaced = it.content
                .replace(Regex("[\\s\\t]+"), " ")
            // Runs at either end stay as one space, so " a \n b " becomes " a b ".
            return TextNode(replaced)
        } else {
            return it
        }
    }
}
