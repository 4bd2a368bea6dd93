// Obfuscated and invented names of library types and functions in package animation.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package animation

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
typealias ContentScope = androidx.compose.animation.AnimatedContentScope
typealias ContentTransition = androidx.compose.animation.ExitTransition
typealias EnterAnimation = androidx.compose.animation.EnterTransition
typealias FiniteAnimationSpec<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>
