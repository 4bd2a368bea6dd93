// Obfuscated and invented names of library types and functions in package app.compose.ui.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.compose.ui

typealias Modifier = androidx.compose.ui.Modifier
typealias Modifier2 = androidx.compose.ui.Modifier
