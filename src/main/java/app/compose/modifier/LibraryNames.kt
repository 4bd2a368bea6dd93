// Obfuscated and invented names of library types and functions in package app.compose.modifier.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.compose.modifier

typealias Modifier2 = androidx.compose.ui.Modifier
