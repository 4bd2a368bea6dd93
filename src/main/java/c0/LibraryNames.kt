// Obfuscated and invented names of library types and functions in package c0.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package c0

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource
/** MutableInteractionSource(). */
fun m_2(): androidx.compose.foundation.interaction.MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource()
