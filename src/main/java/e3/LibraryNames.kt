// Obfuscated and invented names of library types and functions in package e3.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package e3

typealias c_2 = androidx.compose.ui.text.AnnotatedString
