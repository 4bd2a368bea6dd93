package richtext

/**
 * Root of everything a parsed markup sequence holds: either plain text or a tag. Because it is
 * sealed, a `when` over it can be exhaustive without an else branch, and adding a new subtype
 * makes such matches stop compiling until they handle it.
 */
sealed interface MarkupNode {
    /**
     * Each tag keeps the element name it was built with, but no subclass in this file compares
     * tagName in equals. Two tags of the same class with different names can therefore be equal.
     * GenericTag keeps Any's reference equality, so two GenericTag("x") objects are unequal, and a
     * set or map holding them treats each as distinct.
     */
    sealed class MarkupTag(val tagName: String) : MarkupNode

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
    class LinkEnd(value: String) : MarkupTag(tagName = value) {
        /**
         * Equality checks only the class, so every LinkEnd equals every other whatever value it
         * was built with. The same holds for each start and end class below that takes a value
         * parameter.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is LinkEnd
        }

        override fun hashCode(): Int {
            // A fixed hash follows from that equality: all instances are equal, so they must all
            // hash alike. Any constant would satisfy this, and each class below uses its own.
            return -122246212
        }

        override fun toString(): String {
            return "LinkEnd"
        }

        companion object {
            @JvmField
            val instance = LinkEnd(value = "a")
        }
    }

    /**
     * Start tag for span tag.
     */
    class SpanStart(value: String) : MarkupTag(tagName = value) {
        /**
         * As with LinkEnd, SpanStart("div") equals SpanStart.instance even though their tagName
         * values differ.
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

        companion object {
            @JvmField
            val instance = SpanStart(value = "span")
        }
    }

    /**
     * End tag for span tag.
     */
    class SpanEnd(value: String) : MarkupTag(tagName = value) {
        /**
         * SpanEnd is built with the same name "span" as SpanStart. Only the class, not tagName,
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

        companion object {
            @JvmField
            val instance = SpanEnd(value = "span")
        }
    }

    /**
     * Start tag for paragraph tag.
     */
    class ParagraphStart(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = ParagraphStart(value = "p")
        }
    }

    /**
     * End tag for paragraph tag.
     */
    class ParagraphEnd(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = ParagraphEnd(value = "p")
        }
    }

    /**
     * Start tag for strong tag.
     */
    class BoldStart(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = BoldStart(value = "strong")
        }
    }

    /**
     * End tag for strong tag.
     */
    class BoldEnd(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = BoldEnd(value = "strong")
        }
    }

    /**
     * Start tag for Italic tag (i).
     */
    class ItalicStart(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = ItalicStart(value = "i")
        }
    }

    /**
     * End tag for Italic tag (i).
     */
    class ItalicEnd(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = ItalicEnd(value = "i")
        }
    }

    /**
     * Start tag for Underlined tag
     */
    class UnderlinedStart(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = UnderlinedStart(value = "u")
        }
    }

    /**
     * End tag for Underlined tag
     */
    class UnderlinedEnd(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = UnderlinedEnd(value = "u")
        }
    }

    /**
     * Start tag for CrossedOut tag
     */
    class CrossedOutStart(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = CrossedOutStart(value = "s")
        }
    }

    /**
     * End tag for CrossedOut tag
     */
    class CrossedOutEnd(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = CrossedOutEnd(value = "s")
        }
    }

    /**
     * Start tag for H1 tag
     */
    class H1Start(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H1Start(value = "h1")
        }
    }

    /**
     * Closing counterpart of H1Start. Both instances carry "h1", so code that needs to know open
     * from close has to check the type.
     */
    class H1End(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H1End(value = "h1")
        }
    }

    /**
     * Start tag for H2 tag
     */
    class H2Start(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H2Start(value = "h2")
        }
    }

    class H2End(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H2End(value = "h2")
        }
    }

    /**
     * Start tag for H3 tag
     */
    class H3Start(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H3Start(value = "h3")
        }
    }

    class H3End(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H3End(value = "h3")
        }
    }

    /**
     * Start tag for H4 tag
     */
    class H4Start(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H4Start(value = "h4")
        }
    }

    class H4End(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H4End(value = "h4")
        }
    }

    /**
     * Start tag for H5 tag
     */
    class H5Start(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H5Start(value = "h5")
        }
    }

    class H5End(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H5End(value = "h5")
        }
    }

    /**
     * Start tag for H6 tag
     */
    class H6Start(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H6Start(value = "h6")
        }
    }

    class H6End(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = H6End(value = "h6")
        }
    }

    /**
     * Start tag for Line break-tag
     */
    class BreakStart(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = BreakStart(value = "br")
        }
    }

    /**
     * Built with the same name "br" as BreakStart. Only the class separates the two.
     */
    class BreakEnd(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = BreakEnd(value = "br")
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
    class ListElementEnd(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = ListElementEnd(value = "li")
        }
    }

    /**
     * Start of Ordered List(ol)-tag
     */
    class OrderedListStart(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = OrderedListStart(value = "ol")
        }
    }

    /**
     * End of Ordered List tag
     */
    class OrderedListEnd(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = OrderedListEnd(value = "ol")
        }
    }

    /**
     * Start of Unordered List tag(ul)
     */
    class UnorderedListStart(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = UnorderedListStart(value = "ul")
        }
    }

    /**
     * End of Unordered List tag(ul)
     */
    class UnorderedListEnd(value: String) : MarkupTag(tagName = value) {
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

        companion object {
            @JvmField
            val instance = UnorderedListEnd(value = "ul")
        }
    }
}
