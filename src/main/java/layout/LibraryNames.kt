// Obfuscated and invented names of library types and functions in package layout.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package layout

typealias BackAction = androidx.compose.foundation.layout.WindowInsets
typealias SpacingDefaults = androidx.compose.ui.Modifier
