// Obfuscated and invented names of library types and functions in package app.modifier.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.modifier

typealias Modifier2 = androidx.compose.ui.Modifier
