/*
 * Turns an HTML string into a Compose AnnotatedString in two passes. First, a Ksoup handler maps
 * the supported tags and all text to a flat list of MarkupNode items. That list is checked for
 * correct nesting, whitespace-collapsed, and pruned of blank text and empty tag pairs. Then a
 * single walk over the list appends text to an AnnotatedString.Builder while three stacks track
 * state: CurrentStyleWrapper entries for styling and spacing, StackingLevel entries for list
 * nesting, and a ParagraphBuilder that records paragraph ranges. The recorded paragraph styles are
 * applied only after all text is appended, and badly nested input yields a fixed message instead.
 */
package app.html

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import app.color.FontResolver
import app.crashlytics.LinkHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser
import html.paragraph.ParagraphBuilder
import html.parse.ParsingResult
import html.parse.WhitespaceCollapser
import kotlin.jvm.internal.Ref
import richtext.MarkupNode
import richtext.MarkupNestingValidator

/**
 * Holds no state of its own: each call to toAnnotatedString creates its own node list, stacks and
 * builder, so calls share nothing.
 */
object HtmlAnnotator {

    // a single space in its own paragraph, used as vertical padding of the given size
    fun appendSpace(builder: AnnotatedString.Builder, paragraphBuilder: ParagraphBuilder, fontSize: TextUnit) {
        // The gap paragraph sits at level 0 and uses fontSize as its line height, so its height
        // follows that size rather than the surrounding text; the caller decides whether any other
        // paragraph is closed around it.
        paragraphBuilder.startParagraph(
            0,
            builder.length,
            fontSize
        )
        builder.withStyle(
            SpanStyle(fontSize = fontSize)
        ) {
            append(" ")
        }
        // Closing right after the single space keeps the gap paragraph exactly one character long,
        // from the old builder length to the new one.
        paragraphBuilder.endParagraph(builder.length)
    }

    /**
     * textMeasurer and density are used only to measure the hanging width of list prefixes, and
     * fontResolver is handed to every link handler. Tags without a branch add no node, but their
     * inner text is still kept, because onText adds every text run whatever tag encloses it.
     */
    fun toAnnotatedString(
        html: String,
        textMeasurer: TextMeasurer,
        density: Density,
        styles: SimpleHtmlConverterStyles,
        paragraphStyles: SimpleHtmlConverterParagraphStyles,
        fontResolver: FontResolver?
    ): AnnotatedString {


        // parse html tags into markup nodes
        val nodes = ArrayList<MarkupNode>()


        // Kinds of the currently open lists, innermost last. A closing ul or ol pops this stack
        // and emits the end node of the kind that was opened, whatever the closing tag's name.
        val lastOpenList = ArrayList<MarkupNode>()
        // Items seen so far in each open list, innermost last, kept in step with lastOpenList.
        val listItemCounts = ArrayList<Int>()
        // Scratch value shared by both callbacks: the index of the first space in the tag, or its
        // full length when there is none, so only the text before any space is matched as the tag
        // name.
        val openTags = Ref.ObjectRef<Int?>()
        val handler =
            KsoupHtmlHandler.Builder().onOpenTag { tag, attributes, isImplied ->
                openTags.element = tag.indexOf(' ')
                if (openTags.element == -1) openTags.element = tag.length
                val tagName = tag.substring(0, openTags.element!!)
                when (tagName) {
                    "span" -> {
                        nodes.add(MarkupNode.MarkupTag.SpanStart)
                    }

                    "p" -> {
                        nodes.add(MarkupNode.MarkupTag.ParagraphStart)
                    }

                    "h1" -> {
                        nodes.add(MarkupNode.MarkupTag.H1Start)
                    }

                    "h2" -> {
                        nodes.add(MarkupNode.MarkupTag.H2Start)
                    }

                    "h3" -> {
                        nodes.add(MarkupNode.MarkupTag.H3Start)
                    }

                    "h4" -> {
                        nodes.add(MarkupNode.MarkupTag.H4Start)

                    }

                    "h5" -> {
                        nodes.add(MarkupNode.MarkupTag.H5Start)

                    }

                    "h6" -> {
                        nodes.add(MarkupNode.MarkupTag.H6Start)

                    }

                    "b", "strong" -> {
                        nodes.add(MarkupNode.MarkupTag.BoldStart)

                    }

                    "i", "em" -> {
                        nodes.add(MarkupNode.MarkupTag.ItalicStart)

                    }

                    "u" -> {
                        nodes.add(MarkupNode.MarkupTag.UnderlinedStart)

                    }

                    "s", "strike" -> {
                        nodes.add(MarkupNode.MarkupTag.CrossedOutStart)

                    }

                    "ul" -> {
                        lastOpenList.add(MarkupNode.MarkupTag.UnorderedListStart)
                        listItemCounts.add(0)
                        nodes.add(MarkupNode.MarkupTag.UnorderedListStart)
                    }

                    "ol" -> {
                        lastOpenList.add(MarkupNode.MarkupTag.OrderedListStart)
                        listItemCounts.add(0)
                        nodes.add(MarkupNode.MarkupTag.OrderedListStart)
                    }

                    "li" -> {
                        // The index is read before the counter is bumped, so it is zero-based: in
                        // <ol><li>a</li><li>b</li></ol> the items get 0 and 1. An li outside any
                        // list gets 0 and changes no counter.
                        val itemIndex = listItemCounts.lastOrNull() ?: 0
                        if (listItemCounts.isNotEmpty()) listItemCounts[listItemCounts.lastIndex] = itemIndex + 1
                        nodes.add(MarkupNode.MarkupTag.ListElementStart(itemIndex))
                    }

                    "a" -> {
                        nodes.add(MarkupNode.MarkupTag.LinkStart(href = attributes["href"] ?: ""))
                    }

                    "br" -> {
                        nodes.add(MarkupNode.MarkupTag.BreakStart)
                    }
                }
            }.onText { text ->
                nodes.add(MarkupNode.TextNode(text))
            }.onCloseTag { tag, isImplied ->
                openTags.element = tag.indexOf(' ')
                if (openTags.element == -1) openTags.element = tag.length
                val tagName = tag.substring(0, openTags.element!!)
                // Close tags ignore isImplied, so a close the parser infers emits the same end
                // node as an explicit one.
                when (tagName) {
                    "span" -> {
                        nodes.add(MarkupNode.MarkupTag.SpanEnd)
                    }

                    "p" -> {
                        nodes.add(MarkupNode.MarkupTag.ParagraphEnd)
                    }

                    "h1" -> {
                        nodes.add(MarkupNode.MarkupTag.H1End)
                    }

                    "h2" -> {
                        nodes.add(MarkupNode.MarkupTag.H2End)
                    }

                    "h3" -> {
                        nodes.add(MarkupNode.MarkupTag.H3End)
                    }

                    "h4" -> {
                        nodes.add(MarkupNode.MarkupTag.H4End)

                    }

                    "h5" -> {
                        nodes.add(MarkupNode.MarkupTag.H5End)

                    }

                    "h6" -> {
                        nodes.add(MarkupNode.MarkupTag.H6End)
                    }

                    "b", "strong" -> {
                        nodes.add(MarkupNode.MarkupTag.BoldEnd)
                    }

                    "i", "em" -> {
                        nodes.add(MarkupNode.MarkupTag.ItalicEnd)

                    }

                    "u" -> {
                        nodes.add(MarkupNode.MarkupTag.UnderlinedEnd)

                    }

                    "s", "strike" -> {
                        nodes.add(MarkupNode.MarkupTag.CrossedOutEnd)
                    }

                    "ul" -> {
                        // The item counter is dropped together with its list, so an outer list's
                        // numbering resumes where it stopped after a nested list ends.
                        listItemCounts.removeLastOrNull()
                        // With no list open, removeLastOrNull gives null, and no end node is added
                        // for the stray close tag.
                        when (lastOpenList.removeLastOrNull()) {
                            MarkupNode.MarkupTag.OrderedListStart -> nodes.add(MarkupNode.MarkupTag.OrderedListEnd)
                            MarkupNode.MarkupTag.UnorderedListStart -> nodes.add(MarkupNode.MarkupTag.UnorderedListEnd)
                            else -> {}
                        }
                    }

                    "ol" -> {
                        // Same handling as ul: the end node follows the innermost open list, so
                        // </ol> closing a <ul> still emits UnorderedListEnd.
                        listItemCounts.removeLastOrNull()
                        when (lastOpenList.removeLastOrNull()) {
                            MarkupNode.MarkupTag.OrderedListStart -> nodes.add(MarkupNode.MarkupTag.OrderedListEnd)
                            MarkupNode.MarkupTag.UnorderedListStart -> nodes.add(MarkupNode.MarkupTag.UnorderedListEnd)
                            else -> {}
                        }
                    }

                    "li" -> {
                        nodes.add(MarkupNode.MarkupTag.ListElementEnd)
                    }

                    "a" -> {
                        nodes.add(MarkupNode.MarkupTag.LinkEnd)
                    }

                    "br" -> {
                        nodes.add(MarkupNode.MarkupTag.BreakEnd)
                    }
                }
            }.build()
        // write feeds the whole input and end flushes the parser, so every callback has fired and
        // nodes is complete before the nesting check reads it.
        KsoupHtmlParser(handler).apply { write(html) }.end()

        // Cleanup runs only when the raw node list passes the nesting check; otherwise the
        // uncleaned list is marked not renderable.
        val parsing: ParsingResult = if (MarkupNestingValidator.isWellFormed(nodes = nodes)) {
            // Empty text runs carry nothing to render, and between two tags they would stop the
            // empty-pair pass below from seeing a start and its end as adjacent.
            nodes.removeIf { it is MarkupNode.TextNode && it.content == "" }
            nodes.replaceAll { WhitespaceCollapser.collapse(it) }
            // blank text nodes at the start or right after a block element are dropped
            var startsWithEmpty = true
            // Positions of the blank nodes to drop, gathered in ascending order during the walk.
            val emptyItems = ArrayList<Int>()
            var currentIndex = 0
            nodes.forEach {
                if (it is MarkupNode.TextNode) {
                    // A blank node is kept once real text has appeared in the current block, so
                    // the space in "<b>a</b> <i>b</i>" survives. Inline tags such as b, span or a
                    // never reset the flag.
                    if (it.content.isBlank() && startsWithEmpty) {
                        emptyItems.add(currentIndex)
                    } else if (it.content.isNotEmpty() && !it.content.isBlank()) {
                        startsWithEmpty = false
                    }
                } else if (it is MarkupNode.MarkupTag.H1End || it is MarkupNode.MarkupTag.H1Start || it is MarkupNode.MarkupTag.H2End || it is MarkupNode.MarkupTag.H2Start || it is MarkupNode.MarkupTag.H3End || it is MarkupNode.MarkupTag.H3Start || it is MarkupNode.MarkupTag.H4End || it is MarkupNode.MarkupTag.H4Start || it is MarkupNode.MarkupTag.H5End || it is MarkupNode.MarkupTag.H5Start || it is MarkupNode.MarkupTag.H6End || it is MarkupNode.MarkupTag.H6Start || it is MarkupNode.MarkupTag.ParagraphEnd || it is MarkupNode.MarkupTag.ParagraphStart || it is MarkupNode.MarkupTag.UnorderedListEnd || it is MarkupNode.MarkupTag.UnorderedListStart || it is MarkupNode.MarkupTag.OrderedListEnd || it is MarkupNode.MarkupTag.OrderedListStart || it is MarkupNode.MarkupTag.ListElementEnd || it is MarkupNode.MarkupTag.ListElementStart || it is MarkupNode.MarkupTag.BreakStart || it is MarkupNode.MarkupTag.BreakEnd) {
                    //reset
                    startsWithEmpty = true
                }
                // Counts every node, so the stored positions match nodes exactly, since nothing is
                // removed until the walk ends.
                currentIndex++
            }
            // Removing from the highest position down keeps the lower stored positions valid; in
            // ascending order, each removal would shift the later ones left.
            emptyItems.asReversed().forEach {
                nodes.removeAt(it)
            }
            // remove start/end tag pairs with nothing in between
            var index = 0
            // This stack always equals nodes[0 until index]: each kept node is pushed and each
            // removed pair pops its start, so the top is the node just before index.
            val openPragraphs = ArrayList<MarkupNode>()
            // Removing a pair steps index back, so the node now before it can pair with what
            // follows: <p><b></b></p> first loses <b></b> and then <p></p>, leaving nothing.
            while (index <= nodes.lastIndex) {
                val previousNode: MarkupNode? = openPragraphs.lastOrNull()
                val currentNode = nodes[index]
                // Only heading, p, ul, ol, span, b, u, i, s and a pairs are pruned. Empty li and
                // br pairs stay, so an empty list item still gets its bullet or number.
                val preserve =
                    !((currentNode is MarkupNode.MarkupTag.H1End && previousNode is MarkupNode.MarkupTag.H1Start) || (currentNode is MarkupNode.MarkupTag.H2End && previousNode is MarkupNode.MarkupTag.H2Start) || (currentNode is MarkupNode.MarkupTag.H3End && previousNode is MarkupNode.MarkupTag.H3Start) || (currentNode is MarkupNode.MarkupTag.H4End && previousNode is MarkupNode.MarkupTag.H4Start) || (currentNode is MarkupNode.MarkupTag.H5End && previousNode is MarkupNode.MarkupTag.H5Start) || (currentNode is MarkupNode.MarkupTag.H6End && previousNode is MarkupNode.MarkupTag.H6Start) || (currentNode is MarkupNode.MarkupTag.ParagraphEnd && previousNode is MarkupNode.MarkupTag.ParagraphStart) || (currentNode is MarkupNode.MarkupTag.UnorderedListEnd && previousNode is MarkupNode.MarkupTag.UnorderedListStart) || (currentNode is MarkupNode.MarkupTag.OrderedListEnd && previousNode is MarkupNode.MarkupTag.OrderedListStart) || (currentNode is MarkupNode.MarkupTag.SpanEnd && previousNode is MarkupNode.MarkupTag.SpanStart) || (currentNode is MarkupNode.MarkupTag.BoldEnd && previousNode is MarkupNode.MarkupTag.BoldStart) || (currentNode is MarkupNode.MarkupTag.UnderlinedEnd && previousNode is MarkupNode.MarkupTag.UnderlinedStart) || (currentNode is MarkupNode.MarkupTag.ItalicEnd && previousNode is MarkupNode.MarkupTag.ItalicStart) || (currentNode is MarkupNode.MarkupTag.CrossedOutEnd && previousNode is MarkupNode.MarkupTag.CrossedOutStart) || (currentNode is MarkupNode.MarkupTag.LinkEnd && previousNode is MarkupNode.MarkupTag.LinkStart))

                if (!preserve) {
                    openPragraphs.removeLast()
                    nodes.removeAt(index)
                    if (index > 0) {
                        nodes.removeAt(index - 1)
                        index--
                    }
                } else {
                    openPragraphs.add(currentNode)
                    index++
                }
            }
            MarkupNestingValidator.isWellFormed(nodes)
            // Pruning removes only adjacent start and end pairs, which leaves the nesting of the
            // remaining nodes as it was.
            ParsingResult(nodes, true)
        } else {
            ParsingResult(nodes, false)
        }
        // Non-renderable input returns a fixed plain message with no styles or links, rather than
        // throwing.
        if (!parsing.renderable) {
            return buildAnnotatedString {
                append("Cannot render Html")
            }
        } else {
            // Style stack, innermost last. Its bottom holds the default style and spacing, and
            // each styling start tag below pushes one entry that its end tag pops, so balanced
            // input never empties it.
            val textWrappers = arrayListOf(
                CurrentStyleWrapper(
                    style = styles.default,
                    paragraphStyles.defaultTop,
                    paragraphStyles.defaultLineHeight,
                    paragraphStyles.defaultBottom
                ),
            )

            // Records paragraph ranges as (style, start, end) in builder offsets; these styles are
            // added to the builder only after the walk.
            val paragraphBuilder: ParagraphBuilder = ParagraphBuilder()

            // One bullet per depth of consecutive unordered nesting; depth 3 and deeper all reuse
            // the last one through coerceIn.
            val bullets = listOf('•', '◦', '∙', '‣')
            // Open lists, innermost last. Its size is the indent level passed with every paragraph
            // that is opened.
            val stackingLevel: ArrayList<StackingLevel> = ArrayList()
            // lastWasText and lastWasSpace decide whether a text run's leading whitespace is
            // trimmed. Every block tag and br clears lastWasText, while inline tags and links
            // leave both untouched.
            var lastWasText = false
            var lastWasSpace = false
            val builder = AnnotatedString.Builder()
            parsing.elements.forEach {
                when (it) {
                    is MarkupNode.TextNode -> {
                        var text = it.content
                        if (text.isNotEmpty()) {
                            // Text outside any open paragraph, such as loose top-level text or
                            // text after a closed heading, gets a top gap and a paragraph of its
                            // own at the current list depth.
                            if (!paragraphBuilder.hasOpenParagraph) {
                                appendSpace(builder, paragraphBuilder, textWrappers.last().topPadding)
                                paragraphBuilder.startParagraph(stackingLevel.size, builder.length, textWrappers.last().lineHeight)
                                lastWasText = false
                            }
                            // leading whitespace is dropped at a paragraph start or after a trailing space
                            if (!lastWasText || lastWasSpace) {
                                // With "a " already appended, a following " b" becomes "b", so "a
                                // b" shows a single space.
                                text = text.trimStart()
                            }

                            builder.withStyle(textWrappers.last().style) {
                                append(text)
                                // If trimming left the run empty, lastOrNull is null and
                                // lastWasSpace becomes false.
                                lastWasSpace = text.lastOrNull() == ' '
                            }
                            lastWasText = true
                        }
                    }

                    is MarkupNode.MarkupTag.BreakEnd -> {
                        // The newline stays inside the current paragraph, so the next line keeps
                        // that paragraph's indent and line height; clearing lastWasText trims the
                        // next run's leading space.
                        builder.withStyle(textWrappers.last().style) {
                            append("\n")
                        }
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.BreakStart -> {
                        //is appended as '\n' when the end tag is read, can ignore start
                    }

                    is MarkupNode.MarkupTag.BoldEnd,
                    is MarkupNode.MarkupTag.CrossedOutEnd,
                    is MarkupNode.MarkupTag.ItalicEnd,
                    is MarkupNode.MarkupTag.SpanEnd,
                    is MarkupNode.MarkupTag.UnderlinedEnd -> {
                        // Every inline end pops exactly one entry; the earlier nesting check is
                        // what ties each pop to its own start.
                        textWrappers.removeLast()
                    }

                    is MarkupNode.MarkupTag.SpanStart -> {
                        // span adds no styling but still pushes, so its SpanEnd has an entry to
                        // pop.
                        textWrappers.add(textWrappers.last())
                    }

                    is MarkupNode.MarkupTag.BoldStart -> {
                        val last = textWrappers.last()
                        // Each inline start copies the current entry, keeping the spacing and
                        // every other span attribute, and changes one field, so <b><i>x</i></b>
                        // renders x bold and italic.
                        textWrappers.add(last.copy(style = last.style.copy(fontWeight = FontWeight.Bold)))
                    }

                    is MarkupNode.MarkupTag.ItalicStart -> {
                        val last = textWrappers.last()
                        textWrappers.add(last.copy(style = last.style.copy(fontStyle = FontStyle.Italic)))
                    }

                    is MarkupNode.MarkupTag.UnderlinedStart -> {
                        val last = textWrappers.last()
                        // Underline and strike share textDecoration, so a nested one replaces the
                        // outer one: <u><s>x</s></u> shows only the line-through.
                        textWrappers.add(last.copy(style = last.style.copy(textDecoration = TextDecoration.Underline)))
                    }

                    is MarkupNode.MarkupTag.CrossedOutStart -> {
                        val last = textWrappers.last()
                        textWrappers.add(last.copy(style = last.style.copy(textDecoration = TextDecoration.LineThrough)))
                    }

                    is MarkupNode.MarkupTag.H1End -> {
                        // Popping first restores the enclosing style for whatever follows the
                        // heading; the bottom gap then comes as its own paragraph.
                        textWrappers.removeLast()
                        paragraphBuilder.endParagraph(builder.length)
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h1Bottom)
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H1Start -> {
                        // The entry is pushed before the open paragraph is closed, so the closing
                        // gap just below is sized by this heading's bottomPadding.
                        textWrappers.add(
                            CurrentStyleWrapper(
                                styles.h1,
                                topPadding = paragraphStyles.h1Top,
                                lineHeight = paragraphStyles.h1LineHeight,
                                bottomPadding = paragraphStyles.h1Bottom
                            )
                        )
                        if (paragraphBuilder.hasOpenParagraph) {
                            appendSpace(builder, paragraphBuilder, textWrappers.last().bottomPadding)
                            paragraphBuilder.endParagraph(builder.length)
                        }
                        // The top gap is a separate one-space paragraph placed between the
                        // previous block and the heading text.
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h1Top)
                        // The heading paragraph takes the current list depth, so a heading inside
                        // a list item is indented with it.
                        paragraphBuilder.startParagraph(
                            stackingLevel.size,
                            builder.length,
                            textWrappers.last().lineHeight
                        )
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H2End -> {
                        // H2 to H6 repeat the H1 handling exactly, each with its own span style
                        // and spacing values from styles and paragraphStyles.
                        textWrappers.removeLast()
                        paragraphBuilder.endParagraph(builder.length)
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h2Bottom)
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H2Start -> {
                        textWrappers.add(
                            CurrentStyleWrapper(
                                styles.h2,
                                topPadding = paragraphStyles.h2Top,
                                lineHeight = paragraphStyles.h2LineHeight,
                                bottomPadding = paragraphStyles.h2Bottom
                            )
                        )
                        if (paragraphBuilder.hasOpenParagraph) {
                            appendSpace(builder, paragraphBuilder, textWrappers.last().bottomPadding)
                            paragraphBuilder.endParagraph(builder.length)
                        }
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h2Top)
                        paragraphBuilder.startParagraph(
                            stackingLevel.size,
                            builder.length,
                            textWrappers.last().lineHeight
                        )
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H3End -> {
                        textWrappers.removeLast()
                        paragraphBuilder.endParagraph(builder.length)
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h3Bottom)
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H3Start -> {
                        textWrappers.add(
                            CurrentStyleWrapper(
                                styles.h3,
                                topPadding = paragraphStyles.h3Top,
                                lineHeight = paragraphStyles.h3LineHeight,
                                bottomPadding = paragraphStyles.h3Bottom
                            )
                        )
                        if (paragraphBuilder.hasOpenParagraph) {
                            appendSpace(builder, paragraphBuilder, textWrappers.last().bottomPadding)
                            paragraphBuilder.endParagraph(builder.length)
                        }
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h3Top)
                        paragraphBuilder.startParagraph(
                            stackingLevel.size, builder.length,
                            textWrappers.last().lineHeight
                        )
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H4End -> {
                        textWrappers.removeLast()
                        paragraphBuilder.endParagraph(builder.length)
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h4Bottom)
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H4Start -> {
                        textWrappers.add(
                            CurrentStyleWrapper(
                                styles.h4,
                                topPadding = paragraphStyles.h4Top,
                                lineHeight = paragraphStyles.h4LineHeight,
                                bottomPadding = paragraphStyles.h4Bottom
                            )
                        )
                        if (paragraphBuilder.hasOpenParagraph) {
                            appendSpace(builder, paragraphBuilder, textWrappers.last().bottomPadding)
                            paragraphBuilder.endParagraph(builder.length)
                        }
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h4Top)
                        paragraphBuilder.startParagraph(
                            stackingLevel.size, builder.length,
                            textWrappers.last().lineHeight
                        )
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H5End -> {
                        textWrappers.removeLast()
                        paragraphBuilder.endParagraph(builder.length)
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h5Bottom)
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H5Start -> {
                        textWrappers.add(
                            CurrentStyleWrapper(
                                styles.h5,
                                topPadding = paragraphStyles.h5Top,
                                lineHeight = paragraphStyles.h5LineHeight,
                                bottomPadding = paragraphStyles.h5Bottom
                            )
                        )
                        if (paragraphBuilder.hasOpenParagraph) {
                            appendSpace(builder, paragraphBuilder, textWrappers.last().bottomPadding)
                            paragraphBuilder.endParagraph(builder.length)
                        }
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h5Top)
                        paragraphBuilder.startParagraph(
                            stackingLevel.size, builder.length,
                            textWrappers.last().lineHeight
                        )
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H6End -> {
                        textWrappers.removeLast()
                        paragraphBuilder.endParagraph(builder.length)
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h6Bottom)
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.H6Start -> {
                        textWrappers.add(
                            CurrentStyleWrapper(
                                styles.h6,
                                topPadding = paragraphStyles.h6Top,
                                lineHeight = paragraphStyles.h6LineHeight,
                                bottomPadding = paragraphStyles.h6Bottom
                            )
                        )
                        if (paragraphBuilder.hasOpenParagraph) {
                            appendSpace(builder, paragraphBuilder, textWrappers.last().bottomPadding)
                            paragraphBuilder.endParagraph(builder.length)
                        }
                        appendSpace(builder, paragraphBuilder, paragraphStyles.h6Top)
                        paragraphBuilder.startParagraph(
                            stackingLevel.size, builder.length,
                            textWrappers.last().lineHeight
                        )
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.ListElementStart -> {
                        // The item's prefix and paragraph take their style and line height from
                        // the current style entry.
                        val current = textWrappers.last()
                        // the bullet and tab hang in front of the indented text
                        val tabText = AnnotatedString.Builder().apply {
                            withStyle(current.style) {
                                append("   \t")
                            }
                        }.toAnnotatedString()
                        // Width of three spaces and a tab in the item's style, measured in pixels
                        // and converted to sp through density, so the hanging offset follows the
                        // font size.
                        val tabWidth = with(density) { textMeasurer.measure(tabText).size.width.toSp() }.value
                        val level = stackingLevel.size
                        val start = builder.length
                        // A first-line indent smaller than restLine makes the prefix hang. For
                        // example, if indentForLevel(1) gave 24 and the tab measured 10sp, the
                        // first line would start at 14sp and wrapped lines at 24sp, under the text
                        // after the tab.
                        val paragraphStyle = ParagraphStyle(
                            lineHeight = current.lineHeight,
                            textIndent = TextIndent(
                                firstLine = TextUnit(ParagraphBuilder.indentForLevel(level) - tabWidth, TextUnitType.Sp),
                                restLine = ParagraphBuilder.indentForLevel(level).sp
                            )
                        )
                        // Any paragraph still open ends at the item start. currentParagraph is
                        // then set directly rather than through startParagraph, so the item
                        // carries this custom ParagraphStyle with its hanging indent.
                        paragraphBuilder.closeOpenParagraph(start)
                        paragraphBuilder.currentParagraph = Triple(paragraphStyle, start, start)
                        // An li outside any list is bulleted as a top-level unordered item.
                        val listType = stackingLevel.lastOrNull() ?: StackingLevel.UNORDERED(0)
                        // "%2d" pads to two columns: item index 0 gives " 1." and index 11 gives
                        // "12.", keeping one- and two-digit numbers aligned. Unordered items get
                        // their depth's bullet followed by two spaces.
                        val prefix = when (listType) {
                            is StackingLevel.ORDERED -> "%2d".format(it.elementIndex + 1) + "."
                            is StackingLevel.UNORDERED -> bullets[listType.stackingLevel.coerceIn(0, 3)] + "  "
                        }
                        builder.withStyle(current.style) {
                            // The tab after the prefix moves the item text out to the restLine
                            // indent.
                            append(prefix + "\t")
                        }
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.ListElementEnd -> {
                        // Ends the item paragraph at the current length, covering the prefix and
                        // all the item's text.
                        paragraphBuilder.endParagraph(builder.length)
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.OrderedListEnd -> {
                        // The level is popped before the paragraph ends, so later blocks fall back
                        // to the outer list depth.
                        stackingLevel.removeLast()
                        paragraphBuilder.endParagraph(builder.length)
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.OrderedListStart -> {
                        // Depth counts only consecutive lists of the same kind: ol inside ol gives
                        // 1, while ol inside ul starts again at 0.
                        val lastLevel = stackingLevel.lastOrNull()
                        stackingLevel.add(
                            if (lastLevel is StackingLevel.ORDERED) StackingLevel.ORDERED(
                                lastLevel.stackingLevel + 1
                            ) else StackingLevel.ORDERED(0)
                        )
                        // A paragraph opens at the new depth at the list start; the first li then
                        // closes it through closeOpenParagraph.
                        paragraphBuilder.startParagraph(
                            stackingLevel.size, builder.length, textWrappers.last().lineHeight
                        )
                        lastWasText = false
                    }


                    is MarkupNode.MarkupTag.UnorderedListEnd -> {
                        stackingLevel.removeLast()
                        paragraphBuilder.endParagraph(builder.length)
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.UnorderedListStart -> {
                        // ul inside ul steps to the next bullet, so three nested lists give '•',
                        // '◦' and '∙'; a ul inside an ol restarts at '•'.
                        val lastLevel = stackingLevel.lastOrNull()
                        stackingLevel.add(
                            if (lastLevel is StackingLevel.UNORDERED) StackingLevel.UNORDERED(
                                lastLevel.stackingLevel + 1
                            ) else StackingLevel.UNORDERED(0)
                        )
                        paragraphBuilder.startParagraph(
                            stackingLevel.size, builder.length, textWrappers.last().lineHeight
                        )
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.ParagraphEnd -> {
                        // The gap after a p is sized by defaultBottom from paragraphStyles, not by
                        // the popped entry's bottomPadding.
                        textWrappers.removeLast()
                        paragraphBuilder.endParagraph(builder.length)
                        appendSpace(builder, paragraphBuilder, paragraphStyles.defaultBottom)
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.ParagraphStart -> {
                        // p adds no span styling, so it pushes a copy of the current entry, and a
                        // p inside a styled element keeps that element's span style. The paragraph
                        // itself still uses defaultLineHeight.
                        textWrappers.add(textWrappers.last().copy())
                        if (paragraphBuilder.hasOpenParagraph) {
                            appendSpace(builder, paragraphBuilder, textWrappers.last().bottomPadding)
                            paragraphBuilder.endParagraph(builder.length)
                        }
                        appendSpace(builder, paragraphBuilder, paragraphStyles.defaultTop)
                        paragraphBuilder.startParagraph(
                            stackingLevel.size, builder.length, paragraphStyles.defaultLineHeight
                        )
                        lastWasText = false
                    }

                    is MarkupNode.MarkupTag.LinkStart -> {
                        // The href is empty when the tag has no href attribute.
                        builder.pushLink(
                            LinkAnnotation.Url(
                                it.href,
                                styles.textLinkStyles,
                                LinkHandler(fontResolver)
                            )
                        )
                    }

                    is MarkupNode.MarkupTag.LinkEnd -> {
                        // pop closes the link pushed by the matching LinkStart; withStyle pushes
                        // and pops its own style within each call, so nothing else is left open on
                        // the builder between the two.
                        builder.pop()
                    }

                    else -> throw HtmlRenderException("Found unsupported element $it even after validating before.")
                }
            }
            // Text that runs past the last block end, or a document with no block tags, is closed
            // here and given the current entry's bottom gap.
            if (paragraphBuilder.hasOpenParagraph) {
                paragraphBuilder.endParagraph(builder.length)
                appendSpace(builder, paragraphBuilder, textWrappers.last().bottomPadding)
            }
            // Paragraph styles are added after all text, so the recorded ranges refer to final
            // offsets; each range comes from the ParagraphBuilder, not from the style stack.
            for ((style, start, end) in paragraphBuilder.paragraphs) {
                builder.addStyle(style, start, end)
            }
            return builder.toAnnotatedString()
        }

    }

    /**
     * One style-stack entry: the span style for text, plus the three spacing values used for the
     * gaps and line height of paragraphs opened under it.
     */
    data class CurrentStyleWrapper(
        val style: SpanStyle,
        val topPadding: TextUnit,
        val lineHeight: TextUnit,
        val bottomPadding: TextUnit,
    )

    /**
     * The kind of an open list plus how many lists of the same kind directly enclose it. The kind
     * picks numbers or bullets, and for unordered lists the count picks the bullet.
     */
    sealed class StackingLevel {
        abstract val stackingLevel: Int

        data class ORDERED(override val stackingLevel: Int) : StackingLevel()
        data class UNORDERED(override val stackingLevel: Int) : StackingLevel()
    }
}
