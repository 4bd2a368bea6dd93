// Obfuscated and invented names of library types and functions in package app.session2.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.session2

typealias Modifier = androidx.compose.ui.Modifier
typealias Modifier2 = androidx.compose.ui.Modifier
