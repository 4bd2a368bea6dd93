/*
 * Handles closing tags as the counterpart to OpenTagHandler. Only the two list-end tags touch
 * shared state, and they undo the push made by the matching list open so numbering carries on in
 * the enclosing list.
 */
package html.parse

import kotlin.jvm.internal.Ref
import richtext.MarkupNode
import richtext.MarkupNode.MarkupTag

/**
 * Maps a closing tag to a MarkupTag and appends it to nodes; unknown names become GenericTag as
 * with opening tags.
 */
class TagNameHandler(
    private val counter: Ref.ObjectRef<Int?>,
    private val nodes: ArrayList<MarkupNode>,
    private val listStarts: ArrayList<Int?>
): Function2<String, Boolean, Unit> {

    override fun invoke(name: String, selfClosing: Boolean) {
        val tag = when (name) {
            MarkupTag.H1End.tagName -> MarkupTag.H1End
            MarkupTag.H2End.tagName -> MarkupTag.H2End
            MarkupTag.H3End.tagName -> MarkupTag.H3End
            MarkupTag.H4End.tagName -> MarkupTag.H4End
            MarkupTag.H5End.tagName -> MarkupTag.H5End
            MarkupTag.H6End.tagName -> MarkupTag.H6End
            MarkupTag.ParagraphEnd.tagName -> MarkupTag.ParagraphEnd
            MarkupTag.SpanEnd.tagName -> MarkupTag.SpanEnd
            MarkupTag.BoldEnd.tagName -> MarkupTag.BoldEnd
            MarkupTag.UnderlinedEnd.tagName -> MarkupTag.UnderlinedEnd
            MarkupTag.ItalicEnd.tagName -> MarkupTag.ItalicEnd
            MarkupTag.CrossedOutEnd.tagName -> MarkupTag.CrossedOutEnd
            MarkupTag.UnorderedListEnd.tagName -> MarkupTag.UnorderedListEnd
            MarkupTag.OrderedListEnd.tagName -> MarkupTag.OrderedListEnd
            MarkupTag.ListElementEnd.tagName -> MarkupTag.ListElementEnd
            MarkupTag.LinkEnd.tagName -> MarkupTag.LinkEnd
            MarkupTag.BreakEnd.tagName -> MarkupTag.BreakEnd
            else -> MarkupTag.GenericTag(name)
        }
        // If an outer ul was at counter 2 when an inner ol opened, listStarts is [2], so closing
        // the ol sets the counter back to 2 and the next outer li gets 2. Closing a top-level list
        // finds the stack empty and sets the counter to null.
        if (tag is MarkupTag.UnorderedListEnd || tag is MarkupTag.OrderedListEnd) {
            // Each list close restores the outer list's counter from listStarts (null when none).
            counter.element = listStarts.removeLastOrNull()
        }
        nodes.add(tag)
    }
}
