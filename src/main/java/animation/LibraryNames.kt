// Invented names of library types in package animation (navigation-compose's destination scopes).
package animation

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
typealias ContentScope = androidx.compose.animation.AnimatedContentScope
