/*
 * Turns each opening tag from a parser into a MarkupTag and appends it to nodes, numbering list
 * items as it goes. The counter holds the next item number of the innermost open list, or null
 * outside any list. listStarts stacks the counters of enclosing lists, and TagNameHandler, given
 * the same counter and listStarts, pops that stack when a list closes. Tags must arrive in
 * document order for the numbers to come out right.
 */
package html.parse

import kotlin.jvm.internal.Ref
import kotlin.Function3
import richtext.MarkupNode
import richtext.MarkupNode.MarkupTag

class OpenTagHandler(
    private val counter: Ref.ObjectRef<Int?>,
    private val nodes: ArrayList<MarkupNode>,
    private val listStarts: ArrayList<Int?>
): Function3<String, Map<String, String>, Boolean, Unit> {

    override fun invoke(name: String, attributes: Map<String, String>, selfClosing: Boolean) {
        val tag = when (name) {
            MarkupTag.H1Start.tagName -> MarkupTag.H1Start
            MarkupTag.H2Start.tagName -> MarkupTag.H2Start
            MarkupTag.H3Start.tagName -> MarkupTag.H3Start
            MarkupTag.H4Start.tagName -> MarkupTag.H4Start
            MarkupTag.H5Start.tagName -> MarkupTag.H5Start
            MarkupTag.H6Start.tagName -> MarkupTag.H6Start
            MarkupTag.ParagraphStart.tagName -> MarkupTag.ParagraphStart
            MarkupTag.SpanStart.tagName -> MarkupTag.SpanStart
            MarkupTag.BoldStart.tagName -> MarkupTag.BoldStart
            MarkupTag.UnderlinedStart.tagName -> MarkupTag.UnderlinedStart
            MarkupTag.ItalicStart.tagName -> MarkupTag.ItalicStart
            MarkupTag.CrossedOutStart.tagName -> MarkupTag.CrossedOutStart
            MarkupTag.UnorderedListStart.tagName -> MarkupTag.UnorderedListStart
            MarkupTag.OrderedListStart.tagName -> MarkupTag.OrderedListStart
            "li" -> MarkupTag.ListElementStart(0)
            "a" -> {
                MarkupTag.LinkStart(attributes["href"] ?: "")
            }
            MarkupTag.BreakStart.tagName -> MarkupTag.BreakStart
            else -> MarkupTag.GenericTag(name)
        }
        val transformedTag = when (tag) {
            is MarkupTag.UnorderedListStart,
            is MarkupTag.OrderedListStart -> {
                // Only a non-null counter is pushed, so a top-level list pushes nothing, while a
                // ul opened when the outer counter is 2 pushes 2 and restarts at 0.
                counter.element?.let { listStarts.add(it) }
                counter.element = 0
                tag
            }
            is MarkupTag.ListElementStart -> {
                // An li outside any list gets 0 and leaves the counter null, so every such item is
                // numbered 0.
                val count = counter.element ?: 0
                val tagWithNumber = MarkupTag.ListElementStart(count)
                counter.element = counter.element?.let { it + 1 }
                tagWithNumber
            }
            else -> tag
        }
        nodes.add(transformedTag)
    }
}
