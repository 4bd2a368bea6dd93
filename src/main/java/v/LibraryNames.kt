// Obfuscated and invented names of library types and functions in package v.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package v

/** A transitions holder whose a is the empty exit transition (ExitTransition.None; a reading, the lambda that returns it is a nav transition). */
object v1_2 { @JvmField val a: androidx.compose.animation.ExitTransition = androidx.compose.animation.ExitTransition.None }
