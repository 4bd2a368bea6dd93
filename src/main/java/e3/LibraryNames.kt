// Obfuscated and invented names of library types and functions in package e3.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package e3

typealias b2_2 = androidx.compose.ui.text.TextLinkStyles
typealias c_2 = androidx.compose.ui.text.AnnotatedString
typealias g2_2 = androidx.compose.ui.text.TextStyle
typealias SpanStyle = androidx.compose.ui.text.SpanStyle
