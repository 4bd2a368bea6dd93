// Obfuscated and invented names of library types and functions in package animation.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package animation

typealias FiniteAnimationSpec<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
