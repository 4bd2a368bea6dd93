/*
 * Lazy-list title item that, when composer.B allows, upper-cases the text and passes it to zi_2.b.
 * The call also gets a 200f o3_2.p modifier, h_2(3) and the g field of the Typography read from
 * the composer. Otherwise it calls composer.w().
 */
package app.settings.sections

import androidx.compose.runtime.Composer
import app.compose.content.ak_2
import androidx.compose.material3.Typography
import app.compose.content.zi_2
import e0.o3_2
import androidx.compose.foundation.lazy.LazyItemScope
import p3.h_2
import kotlin.Function3
import androidx.compose.ui.Modifier
import java.util.Locale
import app.compose.letters.*

class UppercaseTitleItem(
    private val text: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            val modifier = o3_2.p(Modifier.a_2.b, 200f)
            // Locale.ROOT keeps the result the same on every device; a default-locale call could,
            // for example, turn i into dotted İ under a Turkish locale.
            val upper = text.uppercase(Locale.ROOT)
            // The cast throws ClassCastException if composer.N(ak_2.a) does not return a
            // Typography.
            zi_2.b(
                upper,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                h_2(3),
                0L,
                0,
                false,
                0,
                0,
                (composer.N(ak_2.a) as Typography).g,
                composer,
                0x30,
                0,
                130044
            )
        } else {
            composer.w()
        }
    }
}
