package app.hotbet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import app.events.ViewEvent

/** The hot bets section (showHotBet) in the compiled form the home list's hot bets item calls it by. */
object HotBetKt {
    /** showHotBet; bit 4 of [default] leaves the modifier at its default, bit 5 the event handler, bit 6 enabled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun hotBet(
        hotBetData: HotBetData,
        windowInsets: WindowInsets,
        title: String,
        description: String,
        modifier: Modifier,
        onViewEvent: Function1<*, *>,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composer.host {
        showHotBet(
            hotBetData,
            windowInsets,
            title,
            description,
            if (default and 0x10 != 0) Modifier else modifier,
            if (default and 0x20 != 0) { _ -> } else onViewEvent as (ViewEvent) -> Unit,
            if (default and 0x40 != 0) true else enabled,
        )
    }
}
