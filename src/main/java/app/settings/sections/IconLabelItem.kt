package app.settings.sections

import androidx.compose.runtime.a_2
import e0.e4_2
import e0.o3_2
import e0.o4_2
import e0.r3_2
import g0.e_2
import pp.ComposableFunction3
import t1.j_2
import app.compose.letters.*

class IconLabelItem(
    private val icon: e4_2,
) : ComposableFunction3<
    e_2,
    a_2,
    Int,
    Unit,
> {
    override fun invoke(
        scope: e_2,
        composer: a_2,
        changed: Int,
    ) {
        // The body runs unless (changed and 17) equals 16; otherwise w() skips it.
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            // Icon comes before the 20 spacer; LabelIconItem uses the reverse order.
            r3_2.a(composer, o4_2.c(icon))
            r3_2.a(composer, o3_2.p(j_2.a_2.b, 20f))
        } else {
            composer.w()
        }
    }
}
