// Obfuscated and invented names of library types and functions in package w.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package w

val FastOutSlowInEasing: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
/** EasingKt's easings by field letter: a FastOutSlowInEasing, c FastOutLinearInEasing. */
object d0_2 { @JvmField val a: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing; @JvmField val c: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutLinearInEasing }
/** TwoWayConverter(convertToVector, convertFromVector) over one-dimensional vectors, from the lambda classes the code hands it. */
fun n2_2(convertToVector: (Any) -> Any, convertFromVector: (Any) -> Any): androidx.compose.animation.core.TwoWayConverter<Any, androidx.compose.animation.core.AnimationVector1D> = androidx.compose.animation.core.TwoWayConverter({ convertToVector(it) as androidx.compose.animation.core.AnimationVector1D }, { convertFromVector(it) })
