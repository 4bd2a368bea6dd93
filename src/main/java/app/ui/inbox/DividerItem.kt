/*
 * Draws the list's first item by passing e0.r3_2.a the result of e0.o4_2.d on Modifier.a_2.b and
 * the held insets; with bit 16 of p3 set and bit 1 clear, composer.w() runs instead.
 */
package app.ui.inbox

import app.compose.letters.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets

class DividerItem(
    private val state: WindowInsets
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val bitmask = p3 as Int
        val currentBit = bitmask and 1
        val endBit = (bitmask and 17) != 16
        if (composer.B(currentBit, endBit)) {
            e0.r3_2.a(composer, e0.o4_2.d(Modifier.a_2.b, state))
        } else {
            composer.w()
        }
        return Unit
    }
}
