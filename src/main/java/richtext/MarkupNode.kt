package richtext

/**
 * Root of everything a parsed markup sequence holds: either plain text or a tag. Because it is
 * sealed, a `when` over it can be exhaustive without an else branch, and adding a new subtype
 * makes such matches stop compiling until they handle it.
 */
sealed interface MarkupNode {

    class TextNode(val content: String) : MarkupNode {
        /**
         * Value equality on the exact content string. Case and whitespace both count, and an empty
         * text equals any other empty text.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextNode) return false

            if (content != other.content) return false

            return true
        }

        /**
         * Hashes the same field equals compares, so equal texts land in the same hash bucket.
         */
        override fun hashCode(): Int {
            return content.hashCode()
        }

        /**
         * Content is printed unquoted, so an empty text shows as "Text(content=)".
         */
        override fun toString(): String {
            return "Text(content=$content)"
        }
    }

    /**
     * Each tag keeps its element name; the known tags are single objects, equal only to themselves.
     * GenericTag keeps Any's reference equality, so two GenericTag("x") objects are unequal, and a
     * set or map holding them treats each as distinct.
     */
    sealed class MarkupTag(val tagName: String) : MarkupNode {

    /**
     * Generic tag for element names not covered by the known tags.
     */
    class GenericTag(tagString: String) : MarkupTag(tagString)

    /**
     * Start tag for a link (a).
     */
    class LinkStart(val href: String) : MarkupTag(tagName = "a") {
        /**
         * Equal only when the href strings match exactly. The tag name is always "a" here, so it
         * needs no comparing.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LinkStart) return false

            if (href != other.href) return false

            return true
        }

        /**
         * Built from href alone, which keeps it consistent with equals above.
         */
        override fun hashCode(): Int {
            return href.hashCode()
        }

        override fun toString(): String {
            return "LinkStart(href=$href)"
        }
    }

    /**
     * End tag for a link (a).
     */
    object LinkEnd : MarkupTag(tagName = "a") {
        /**
         * Equality checks only the class. The same holds for each start and end tag below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is LinkEnd
        }

        override fun hashCode(): Int {
            // A fixed hash follows from that equality: all references are equal, so they must all
            // hash alike. Any constant would satisfy this, and each class below uses its own.
            return -122246212
        }

        override fun toString(): String {
            return "LinkEnd"
        }
    }

    /**
     * Start tag for span tag.
     */
    object SpanStart : MarkupTag(tagName = "span") {
        /**
         * As with LinkEnd, equality checks only the class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SpanStart
        }

        override fun hashCode(): Int {
            return -520651341
        }

        override fun toString(): String {
            return "SpanStart"
        }
    }

    /**
     * End tag for span tag.
     */
    object SpanEnd : MarkupTag(tagName = "span") {
        /**
         * SpanEnd has the same name "span" as SpanStart. Only the class, not tagName,
         * tells a start from an end, and the same is true of every start/end pair here.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SpanEnd
        }

        override fun hashCode(): Int {
            return 1983799916
        }

        override fun toString(): String {
            return "SpanEnd"
        }
    }

    /**
     * Start tag for paragraph tag.
     */
    object ParagraphStart : MarkupTag(tagName = "p") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ParagraphStart
        }

        override fun hashCode(): Int {
            return 1748988409
        }

        override fun toString(): String {
            return "ParagraphStart"
        }
    }

    /**
     * End tag for paragraph tag.
     */
    object ParagraphEnd : MarkupTag(tagName = "p") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ParagraphEnd
        }

        override fun hashCode(): Int {
            return 895660082
        }

        override fun toString(): String {
            return "ParagraphEnd"
        }
    }

    /**
     * Start tag for strong tag.
     */
    object BoldStart : MarkupTag(tagName = "strong") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is BoldStart
        }

        override fun hashCode(): Int {
            return -715192488
        }

        override fun toString(): String {
            return "BoldStart"
        }
    }

    /**
     * End tag for strong tag.
     */
    object BoldEnd : MarkupTag(tagName = "strong") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is BoldEnd
        }

        override fun hashCode(): Int {
            return -237629103
        }

        override fun toString(): String {
            return "BoldEnd"
        }
    }

    /**
     * Start tag for Italic tag (i).
     */
    object ItalicStart : MarkupTag(tagName = "i") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ItalicStart
        }

        override fun hashCode(): Int {
            return 528836557
        }

        override fun toString(): String {
            return "ItalicStart"
        }
    }

    /**
     * End tag for Italic tag (i).
     */
    object ItalicEnd : MarkupTag(tagName = "i") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ItalicEnd
        }

        override fun hashCode(): Int {
            return -1282143482
        }

        override fun toString(): String {
            return "ItalicEnd"
        }
    }

    /**
     * Start tag for Underlined tag
     */
    object UnderlinedStart : MarkupTag(tagName = "u") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is UnderlinedStart
        }

        override fun hashCode(): Int {
            return -405108123
        }

        override fun toString(): String {
            return "UnderlinedStart"
        }
    }

    /**
     * End tag for Underlined tag
     */
    object UnderlinedEnd : MarkupTag(tagName = "u") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is UnderlinedEnd
        }

        override fun hashCode(): Int {
            return -1014959202
        }

        override fun toString(): String {
            return "UnderlinedEnd"
        }
    }

    /**
     * Start tag for CrossedOut tag
     */
    object CrossedOutStart : MarkupTag(tagName = "s") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CrossedOutStart
        }

        override fun hashCode(): Int {
            return -1607087634
        }

        override fun toString(): String {
            return "CrossedOutStart"
        }
    }

    /**
     * End tag for CrossedOut tag
     */
    object CrossedOutEnd : MarkupTag(tagName = "s") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CrossedOutEnd
        }

        override fun hashCode(): Int {
            return 1602781543
        }

        override fun toString(): String {
            return "CrossedOutEnd"
        }
    }

    /**
     * Start tag for H1 tag
     */
    object H1Start : MarkupTag(tagName = "h1") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H1Start
        }

        override fun hashCode(): Int {
            return -1005165996
        }

        override fun toString(): String {
            return "H1Start"
        }
    }

    /**
     * Closing counterpart of H1Start. Both carry "h1", so code that needs to know open
     * from close has to check the type.
     */
    object H1End : MarkupTag(tagName = "h1") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H1End
        }

        override fun hashCode(): Int {
            return 459275085
        }

        override fun toString(): String {
            return "H1End"
        }
    }

    /**
     * Start tag for H2 tag
     */
    object H2Start : MarkupTag(tagName = "h2") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H2Start
        }

        override fun hashCode(): Int {
            return -976536845
        }

        override fun toString(): String {
            return "H2Start"
        }
    }

    object H2End : MarkupTag(tagName = "h2") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H2End
        }

        override fun hashCode(): Int {
            return 459304876
        }

        override fun toString(): String {
            return "H2End"
        }
    }

    /**
     * Start tag for H3 tag
     */
    object H3Start : MarkupTag(tagName = "h3") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H3Start
        }

        override fun hashCode(): Int {
            return -947907694
        }

        override fun toString(): String {
            return "H3Start"
        }
    }

    object H3End : MarkupTag(tagName = "h3") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H3End
        }

        override fun hashCode(): Int {
            return 459334667
        }

        override fun toString(): String {
            return "H3End"
        }
    }

    /**
     * Start tag for H4 tag
     */
    object H4Start : MarkupTag(tagName = "h4") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H4Start
        }

        override fun hashCode(): Int {
            return -919278543
        }

        override fun toString(): String {
            return "H4Start"
        }
    }

    object H4End : MarkupTag(tagName = "h4") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H4End
        }

        override fun hashCode(): Int {
            return 459364458
        }

        override fun toString(): String {
            return "H4End"
        }
    }

    /**
     * Start tag for H5 tag
     */
    object H5Start : MarkupTag(tagName = "h5") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H5Start
        }

        override fun hashCode(): Int {
            return -890649392
        }

        override fun toString(): String {
            return "H5Start"
        }
    }

    object H5End : MarkupTag(tagName = "h5") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H5End
        }

        override fun hashCode(): Int {
            return 459394249
        }

        override fun toString(): String {
            return "H5End"
        }
    }

    /**
     * Start tag for H6 tag
     */
    object H6Start : MarkupTag(tagName = "h6") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H6Start
        }

        override fun hashCode(): Int {
            return -862020241
        }

        override fun toString(): String {
            return "H6Start"
        }
    }

    object H6End : MarkupTag(tagName = "h6") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is H6End
        }

        override fun hashCode(): Int {
            return 459424040
        }

        override fun toString(): String {
            return "H6End"
        }
    }

    /**
     * Start tag for Line break-tag
     */
    object BreakStart : MarkupTag(tagName = "br") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is BreakStart
        }

        override fun hashCode(): Int {
            return 1151332232
        }

        override fun toString(): String {
            return "BreakStart"
        }
    }

    /**
     * Has the same name "br" as BreakStart. Only the class separates the two.
     */
    object BreakEnd : MarkupTag(tagName = "br") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is BreakEnd
        }

        override fun hashCode(): Int {
            return -611105407
        }

        override fun toString(): String {
            return "BreakEnd"
        }
    }

    /**
     * Start of List Element(li)-tag
     */
    class ListElementStart(val elementIndex: Int) : MarkupTag(tagName = "li") {
        /**
         * Equal when the indexes match, no matter which list either element sits in. The index is
         * stored as given, with no range check, so zero or negative values are accepted.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ListElementStart) return false

            return elementIndex == other.elementIndex
        }

        /**
         * Int.hashCode returns the value itself, so an element with index 3 hashes to 3.
         */
        override fun hashCode(): Int {
            return elementIndex.hashCode()
        }

        override fun toString(): String {
            return "ListElementStart(elementIndex=$elementIndex)"
        }
    }

    /**
     * End List Element(li)-tag
     */
    object ListElementEnd : MarkupTag(tagName = "li") {
        /**
         * Unlike the start tag, the end carries no index, so all list element ends compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ListElementEnd
        }

        override fun hashCode(): Int {
            return 2069844450
        }

        override fun toString(): String {
            return "ListElementEnd"
        }
    }

    /**
     * Start of Ordered List(ol)-tag
     */
    object OrderedListStart : MarkupTag(tagName = "ol") {
        /**
         * Ordered and unordered list starts are separate classes, so a `when` on the node type can
         * tell the two list kinds apart without reading tagName.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OrderedListStart
        }

        override fun hashCode(): Int {
            return -1740909156
        }

        override fun toString(): String {
            return "OrderedListStart"
        }
    }

    /**
     * End of Ordered List tag
     */
    object OrderedListEnd : MarkupTag(tagName = "ol") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OrderedListEnd
        }

        override fun hashCode(): Int {
            return 123314325
        }

        override fun toString(): String {
            return "OrderedListEnd"
        }
    }

    /**
     * Start of Unordered List tag(ul)
     */
    object UnorderedListStart : MarkupTag(tagName = "ul") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is UnorderedListStart
        }

        override fun hashCode(): Int {
            return 2016337141
        }

        override fun toString(): String {
            return "UnorderedListStart"
        }
    }

    /**
     * End of Unordered List tag(ul)
     */
    object UnorderedListEnd : MarkupTag(tagName = "ul") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is UnorderedListEnd
        }

        override fun hashCode(): Int {
            return -1897354706
        }

        override fun toString(): String {
            return "UnorderedListEnd"
        }
    }
    }
}
