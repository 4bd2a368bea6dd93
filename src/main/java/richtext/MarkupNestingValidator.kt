/*
 * Checks that a flat sequence of markup nodes nests properly, using a list as a stack of open
 * start tags. Start tags are pushed, and each end tag pops the top, which must be the start of the
 * same kind. List elements may open only directly inside an ordered or unordered list. Any
 * GenericTag rejects the input, and other node kinds are ignored. The sequence passes only if
 * every start tag was closed by the end.
 */
package richtext

import richtext.MarkupNode
import richtext.MarkupNode.MarkupTag

/**
 * Holds no state; each call builds its own stack, so calls share nothing.
 */
object MarkupNestingValidator {
// Checks that every end tag closes the most recently opened tag and that no tag is left open.
fun isWellFormed(nodes: ArrayList<MarkupNode>): Boolean {
    // The last element is the top of the stack, the most recently opened tag that is still open.
    val symbols = ArrayList<MarkupNode>()
    // forEach is inline, so each return false exits isWellFormed itself at the first mismatch
    // rather than just skipping one node.
    nodes.forEach { element ->
        when (element) {
            is MarkupTag.H1Start, is MarkupTag.H2Start, is MarkupTag.H3Start, is MarkupTag.H4Start, is MarkupTag.H5Start, is MarkupTag.H6Start,
            is MarkupTag.ParagraphStart, is MarkupTag.SpanStart,
            is MarkupTag.BoldStart, is MarkupTag.UnderlinedStart, is MarkupTag.ItalicStart, is MarkupTag.CrossedOutStart,
            is MarkupTag.UnorderedListStart, is MarkupTag.OrderedListStart,
            is MarkupTag.LinkStart -> symbols.add(element)


            // list elements may only be opened directly inside a list
            is MarkupTag.ListElementStart -> {
                // Peeks without popping, so the list stays open under the item. For UL start, LI
                // start, LI start, the second item fails because the top is the first item, not
                // the list.
                val lastSymbol = symbols.lastOrNull()
                when (lastSymbol) {
                    is MarkupTag.UnorderedListStart, is MarkupTag.OrderedListStart -> symbols.add(element)
                    else -> return false
                }
            }

            is MarkupTag.H1End -> {
                // removeLastOrNull gives null on an empty stack, which falls to else, so an end
                // tag with nothing open fails. Every end branch below follows this pattern.
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.H1Start -> {}
                    else -> return false
                }
            }

            is MarkupTag.H2End -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.H2Start -> {}
                    else -> return false
                }
            }

            is MarkupTag.H3End -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.H3Start -> {}
                    else -> return false
                }
            }

            is MarkupTag.H4End -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.H4Start -> {}
                    else -> return false
                }
            }

            is MarkupTag.H5End -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.H5Start -> {}
                    else -> return false
                }
            }

            is MarkupTag.H6End -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.H6Start -> {}
                    else -> return false
                }
            }


            is MarkupTag.ParagraphEnd -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.ParagraphStart -> {}
                    else -> return false
                }
            }

            is MarkupTag.SpanEnd -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.SpanStart -> {}
                    else -> return false
                }
            }

            is MarkupTag.BoldEnd -> {
                // For Bold start, Italic start, Bold end, the pop yields ItalicStart, so crossed
                // tags fail here.
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.BoldStart -> {}
                    else -> return false
                }
            }

            is MarkupTag.UnderlinedEnd -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.UnderlinedStart -> {}
                    else -> return false
                }
            }

            is MarkupTag.ItalicEnd -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.ItalicStart -> {}
                    else -> return false
                }
            }

            is MarkupTag.CrossedOutEnd -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.CrossedOutStart -> {}
                    else -> return false
                }
            }

            is MarkupTag.UnorderedListEnd -> {
                // Closing a list while an item is still open fails, because the popped top is the
                // ListElementStart.
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.UnorderedListStart -> {}
                    else -> return false
                }
            }

            is MarkupTag.OrderedListEnd -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.OrderedListStart -> {}
                    else -> return false
                }
            }

            is MarkupTag.ListElementEnd -> {
                // A list item end must pop its own item start, which could only have been pushed
                // directly inside a list.
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.ListElementStart -> {}
                    else -> return false
                }
            }


            is MarkupTag.LinkEnd -> {
                val lastSymbol = symbols.removeLastOrNull()
                when (lastSymbol) {
                    is MarkupTag.LinkStart -> {}
                    else -> return false
                }
            }

            is MarkupTag.GenericTag -> return false
            else -> {}
        }
    }
    // Unclosed tags leave the stack non-empty, so a lone ParagraphStart fails, while an empty
    // input passes.
    return symbols.isEmpty()
}
}
