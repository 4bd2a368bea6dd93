// Obfuscated and invented names of library types and functions in package animation.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package animation

/** tween(duration in milliseconds) for a kotlin.time.Duration. */
fun <T> durationTween(duration: kotlin.time.Duration): androidx.compose.animation.core.TweenSpec<T> = androidx.compose.animation.core.tween(duration.inWholeMilliseconds.toInt())
/** EnterTransition constants (NavHost enterTransition result). */
object EnterAnimation { @JvmField val NONE: androidx.compose.animation.EnterTransition = androidx.compose.animation.EnterTransition.None }
/** ExitTransition.None under the name NavHostInitializer gives it. */
val androidx.compose.animation.ExitTransition.Companion.none: androidx.compose.animation.ExitTransition get() = androidx.compose.animation.ExitTransition.None
