// Obfuscated and invented names of library types and functions in package animation.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package animation

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
typealias ContentScope = androidx.compose.animation.AnimatedContentScope
/** ExitTransition (NavHost exitTransition result); none = ExitTransition.None. */
typealias ContentTransition = androidx.compose.animation.ExitTransition
/** tween(duration in milliseconds) for a kotlin.time.Duration. */
fun <T> durationTween(duration: kotlin.time.Duration): androidx.compose.animation.core.TweenSpec<T> = androidx.compose.animation.core.tween(duration.inWholeMilliseconds.toInt())
/** EnterTransition constants (NavHost enterTransition result). */
object EnterAnimation { @JvmField val NONE: androidx.compose.animation.EnterTransition = androidx.compose.animation.EnterTransition.None }
typealias FiniteAnimationSpec<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
/** ExitTransition.None under the name NavHostInitializer gives it. */
val androidx.compose.animation.ExitTransition.Companion.none: androidx.compose.animation.ExitTransition get() = androidx.compose.animation.ExitTransition.None
/** The receiver of NavHost transition lambdas. */
typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>
/** The receiver of AnimatedVisibility's content. */
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
