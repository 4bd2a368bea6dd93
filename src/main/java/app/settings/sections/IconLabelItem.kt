/*
 * Lazy-list item body that, when composer.B allows, calls r3_2.a twice: first with o4_2.c of the
 * insets, then with a 20f o3_2.p modifier. Otherwise it calls composer.w().
 */
package app.settings.sections

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.WindowInsets
import e0.o3_2
import e0.o4_2
import e0.r3_2
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.Function3
import androidx.compose.ui.Modifier
import app.compose.letters.*

class IconLabelItem(
    private val icon: WindowInsets,
) : Function3<
    LazyItemScope,
    Composer,
    Int,
    Unit,
> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear, for
        // example 16 or 18; 17 makes it true.
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            r3_2.a(composer, o4_2.c(icon))
            r3_2.a(composer, o3_2.p(Modifier.a_2.b, 20f))
        } else {
            composer.w()
        }
    }
}
