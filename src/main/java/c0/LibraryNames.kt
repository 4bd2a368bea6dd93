// Obfuscated and invented names of library types and functions in package c0.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package c0

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
