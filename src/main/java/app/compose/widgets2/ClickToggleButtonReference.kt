/*
 * Adapts a click into a no-argument function. Each invoke launches clickToggleButton in the given
 * scope with the stored animatable and data, and returns without waiting for it.
 */
package app.compose.widgets2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClickToggleButtonReference(val scope: CoroutineScope, val animatable: Animatable<ToggleAnimationState, AnimationVector1D>, val data: LayerToggleButtonData): Function0<Unit> {
    override fun invoke() {
        scope.launch {
            clickToggleButton(animatable, data)
        }
    }
}
