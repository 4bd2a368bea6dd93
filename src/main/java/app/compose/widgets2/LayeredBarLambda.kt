/*
 * Acts as a one-argument function whose behavior is picked by variant. Variant 0 turns a
 * ToggleAnimationState into an AnimationVector1D; any other variant casts its argument to
 * AnimatedContentTransitionScope and returns v1_2.a.
 */
package app.compose.widgets2

import androidx.compose.animation.core.AnimationVector1D
import com.belmenix.app.ui.activities.WebViewActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import v.v1_2

class LayeredBarLambda(val variant: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when(variant) {
            0 -> {
                // The swipe covers 0 to 0.5 and the fade-in 0.5 to 1. For example, Swipe(0.5)
                // gives 0.25 and FadeIn(0.5) gives 0.75, so the value rises steadily across a
                // whole click.
                return (p1 as ToggleAnimationState).let {
                    when(it) {
                        is ToggleAnimationState.Begin -> 0f
                        is ToggleAnimationState.Swipe -> it.progress / 2
                        is ToggleAnimationState.FadeIn -> 0.5f + it.progress / 2
                        is ToggleAnimationState.End -> 1f
                    }
                }.let(::AnimationVector1D)
            }
            else -> {
                // An argument of any other type throws ClassCastException here.
                p1 as AnimatedContentTransitionScope<*>
                WebViewActivity.paramKey
                return v1_2.a
            }
        }

    }
}
