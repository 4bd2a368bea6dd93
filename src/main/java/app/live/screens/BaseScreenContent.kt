/*
 * Box-scoped content lambda that forwards its stored state, insets and action callback to
 * LiveSportBetsContent.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.WindowInsets
import e0.o3_2
import app.viewmodels.LiveBetViewModel.LiveBetState
import app.compose.letters.*

class BaseScreenContent(
    private val config: LiveBetState,
    private val lazyState: WindowInsets,
    private val onAction: Function1<*, *>,
) : Function3<androidx.compose.foundation.layout.BoxScope, Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(
        columnScope: androidx.compose.foundation.layout.BoxScope,
        composer: Composer,
        flags: kotlin.Int,
    ) {
        // With flags 0x10, bits 0 and 4 give 0x10 and B gets false, but 0x11 or 0x01 give true;
        // content is drawn only when B returns true.
        if (composer.B(flags and 1, (flags and 0x11) != 0x10)) {
            LiveSportBetsContent(config, lazyState, o3_2.c, onAction, composer, 384)
        } else {
            composer.w()
        }
    }
}
