package app.live.screens

import androidx.compose.runtime.Composer
import app.compose.letters.*

/**
 * Content with nothing to draw; it only lets the composer skip when allowed.
 */
class SecondaryGroupContent : Function3<g0.e_2, Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(
        itemScope: g0.e_2,
        composer: Composer,
        flags: kotlin.Int
    ) {
        // The body draws nothing. w runs only when B returns false.
        if (!composer.B(flags and 1, (flags and 0x11) != 0x10)) {
            composer.w()
        }
    }
}
