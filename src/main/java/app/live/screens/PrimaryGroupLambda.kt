/*
 * Item body for a lazy list. Unless B reports a skip, it calls ch_2.a with content built from
 * HcgHeaderContent over the stored insets, onEvent and footer; otherwise it calls w().
 */
package app.live.screens

import app.compose.content.ch_2
import e0.h2_2
import app.compose.letters.*
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class PrimaryGroupLambda(
    @JvmField val contentInsets: h2_2,
    @JvmField val onEvent: Function1<*, *>,
    @JvmField val greeceHcgFooter: app.compose.ui.GreeceHcgFooter
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // B's second argument is false only when bit 4 of changed is set and bit 0 is clear.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            ch_2.a(
                null,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                n1.i_2.b(2034326551, HcgHeaderContent(contentInsets, onEvent, greeceHcgFooter), composer),
                composer,
                12582912,
                127
            )
        } else {
            composer.w()
        }
    }
}
