// Obfuscated and invented names of library types and functions in package w.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package w

typealias Easing = androidx.compose.animation.core.Easing
val FastOutSlowInEasing: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
typealias TweenSpec<T> = androidx.compose.animation.core.TweenSpec<T>
