/*
 * Passes the stored label and h_2(3) to zi_2.b from a RowScope. B's second argument is false only
 * when p3 masked by 17 equals 16, as for p3 = 16 or 18.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.compose.content.zi_2
import androidx.compose.foundation.layout.RowScope
import p3.h_2
import kotlin.Function3
import app.compose.letters.*

class LabelButtonContent(
    private val label: String,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {
        if(p2.B((p3 and 1),(p3 and 17) != 16).not()) {
            p2.w()
        } else {
            val textAlign = h_2(3)
            zi_2.b(label, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, p2, 0, 0, 261118)
        }
    }
}
