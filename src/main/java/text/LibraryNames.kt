// Obfuscated and invented names of library types and functions in package text.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package text

typealias ColorValue = androidx.compose.ui.text.TextStyle
