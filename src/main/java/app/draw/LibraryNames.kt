// Obfuscated and invented names of library types and functions in package app.draw.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.draw

typealias Modifier2 = androidx.compose.ui.Modifier
