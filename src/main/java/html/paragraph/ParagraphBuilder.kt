package html.paragraph

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Collects the paragraph styles of an annotated string while its text is written: at most one
 * paragraph is open, as (style, start, end); closed ones are kept in order and applied at the end.
 */
class ParagraphBuilder {
    val paragraphs = ArrayList<Triple<ParagraphStyle, Int, Int>>()
    var currentParagraph: Triple<ParagraphStyle, Int, Int>? = null

    val hasOpenParagraph: Boolean get() = currentParagraph != null

    /** Opens a paragraph at start, indented for its list level; one still open is closed there. */
    fun startParagraph(level: Int, start: Int, lineHeight: TextUnit) {
        closeOpenParagraph(start)
        val indent = indentForLevel(level).sp
        currentParagraph = Triple(ParagraphStyle(lineHeight = lineHeight, textIndent = TextIndent(indent, indent)), start, start)
    }

    fun endParagraph(end: Int) = closeOpenParagraph(end)

    /** Closes the open paragraph at end; one that holds no text is dropped. */
    fun closeOpenParagraph(end: Int) {
        val open = currentParagraph ?: return
        if (end > open.second) paragraphs.add(open.copy(third = end))
        currentParagraph = null
    }

    companion object {
        /** The start indent of a paragraph nested in level lists, in sp. */
        fun indentForLevel(level: Int): Float = level * 24f
    }
}
