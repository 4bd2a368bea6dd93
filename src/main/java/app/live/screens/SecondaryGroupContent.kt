package app.live.screens

import androidx.compose.runtime.Composer
import app.compose.letters.*
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Content with nothing to draw; it only lets the composer skip when allowed.
 */
class SecondaryGroupContent : Function3<LazyItemScope, Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        flags: kotlin.Int
    ) {
        // The body draws nothing. w runs only when B returns false.
        if (!composer.B(flags and 1, (flags and 0x11) != 0x10)) {
            composer.w()
        }
    }
}
