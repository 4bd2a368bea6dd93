/*
 * Lets content run against a BoxWithConstraintsScope: when composer.B returns true, content gets
 * the scope wrapped in BoxWithConstraintsScopeAdapter, the same composer and flags 0; otherwise
 * composer.w() runs. renderWithInsets hands it to n1.i_2.b as the body for e0.u_2.a.
 */
package app.ui.layout

import app.layout.BoxWithConstraintsScopeAdapter
import app.compose.letters.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.BoxWithConstraintsScope

class ConstraintsContent(
    private val content: ComposableLambda
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        var bitmask = p3 as Int
        if (bitmask and 6 == 0) {
            bitmask = bitmask or if (composer.J(scope)) 4 else 2
        }
        val currentBit = bitmask and 1
        // False only when bits 2 and 16 are set and bit 1 is clear, for example 18.
        val endBit = (bitmask and 19) != 18
        if (composer.B(currentBit, endBit)) {
            content.invoke(
                BoxWithConstraintsScopeAdapter(scope),
                composer,
                0
            )
        } else {
            composer.w()
        }
        return Unit
    }
}
