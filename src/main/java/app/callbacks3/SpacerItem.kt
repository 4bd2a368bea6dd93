/*
 * Emits one spacer whose height comes from insets through insetsHeight, or calls composer.w() and
 * emits nothing when composer.B rejects the flags. HomeLazyColumnContent adds it last, with the
 * full screen insets.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import kotlin.Function3
import androidx.compose.foundation.layout.WindowInsets
import layout.insetsHeight
import layout.spacer
import app.compose.letters.*

class SpacerItem(
    val insets: WindowInsets
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = changed as Int
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            spacer(composer, insetsHeight(insets))
        } else {
            composer.w()
        }
        return Unit
    }
}
