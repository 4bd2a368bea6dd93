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

class LabelIconItem(
    private val icon: e4_2,
) : ComposableFunction3<e_2, a_2, Int, Unit> {
    override fun invoke(
        scope: e_2,
        composer: a_2,
        changed: Int,
    ) {
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            // The spacer comes before the icon, the reverse of IconLabelItem.
            r3_2.a(composer, o3_2.p(j_2.a_2.b, 20f))
            r3_2.a(composer, o4_2.b(icon))
        } else {
            composer.w()
        }
    }
}
