// Obfuscated and invented names of library types and functions in package e3.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package e3

typealias b2_2 = androidx.compose.ui.text.TextLinkStyles
/** TextLinkStyles in compiled form: mask 6 leaves focusedStyle and hoveredStyle at their defaults. */
fun b2_2(style: SpanStyle?, pressedStyle: SpanStyle?, @Suppress("UNUSED_PARAMETER") mask: Int): b2_2 = b2_2(style = style, pressedStyle = pressedStyle)
typealias c_2 = androidx.compose.ui.text.AnnotatedString
typealias g2_2 = androidx.compose.ui.text.TextStyle
typealias SpanStyle = androidx.compose.ui.text.SpanStyle
/** TextRange; f2_2.a(start, end) builds one (TextRangeKt.TextRange). */
typealias e2_2 = androidx.compose.ui.text.TextRange
/** TextRange's packed value in compiled form: the start in the high 32 bits, the end in the low ones. */
val e2_2.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
