// Obfuscated and invented names of library types and functions in package foundation.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package foundation

typealias BackAction = androidx.compose.foundation.layout.WindowInsets
