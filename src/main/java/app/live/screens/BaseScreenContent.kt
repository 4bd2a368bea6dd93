package app.live.screens

import androidx.compose.runtime.a_2
import e0.e4_2
import e0.o3_2
import livebet.LiveBetScreenModel
import app.compose.letters.*

class BaseScreenContent(
    private val config: LiveBetScreenModel.State,
    private val lazyState: e4_2,
    private val onAction: Function1<*, *>,
) : pp.n_2<e0.p_2, a_2, kotlin.Int, kotlin.Unit> {
    override fun invoke(
        columnScope: e0.p_2,
        composer: a_2,
        flags: kotlin.Int,
    ) {
        // Composes unless B returns false. 384 goes to LiveBetScreen as its flag word.
        if (composer.B(flags and 1, (flags and 0x11) != 0x10)) {
            LiveBetScreen(config, lazyState, o3_2.c, onAction, composer, 384)
        } else {
            composer.w()
        }
    }
}
