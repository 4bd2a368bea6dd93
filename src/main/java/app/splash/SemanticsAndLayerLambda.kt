/*
 * The kind field selects one of two lambdas: kind 0 passes a semantics receiver and a v_2 target
 * to y_2.a, and any other kind passes a State's numeric value to GraphicsLayerScope.p.
 */
package app.splash

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.State
import w3.v_2
import w3.y_2
import app.compose.letters.*

class SemanticsAndLayerLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Unit {
    // The target's type has to match kind, or the casts throw ClassCastException.
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> y_2.a(p1 as SemanticsPropertyReceiver, target as v_2)
            else -> (p1 as GraphicsLayerScope).p(((target as State<*>).value as Number).toFloat())
        }
    }
}
