// Obfuscated and invented names of library types and functions in package app.compose.layout.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.compose.layout

typealias BackAction = androidx.compose.foundation.layout.WindowInsets
