// Obfuscated and invented names of library types and functions in package ui.layout.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ui.layout

typealias BackAction = androidx.compose.foundation.layout.WindowInsets
