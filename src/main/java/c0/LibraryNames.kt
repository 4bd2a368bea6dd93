// Obfuscated and invented names of library types and functions in package c0.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package c0

/** MutableInteractionSource(). */
fun m_2(): androidx.compose.foundation.interaction.MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource()
