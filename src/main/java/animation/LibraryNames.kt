// Invented names of library types in package animation (navigation-compose's destination scopes).
package animation

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
typealias ContentScope = androidx.compose.animation.AnimatedContentScope
typealias ContentTransition = androidx.compose.animation.ExitTransition
typealias EnterAnimation = androidx.compose.animation.EnterTransition
typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>
