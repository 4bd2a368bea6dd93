/*
 * Defines the callback that toggles a selected bet, with a factory for a standard variant and a
 * quick bet variant.
 */
package app.eventlist

import app.nav.routes.BetToggleSource
import com.belmenix.app.entities.domain.BetSelectData
import app.navigation3.NavAction.ToastNavigation

fun interface BetToggleHandler {
    fun handle(betSelectData: BetSelectData)

    interface BetToggleHandlerFactory {
        fun createStandard(
            betToggleSource: BetToggleSource,
            sendSideEffect: (ToastNavigation) -> Unit
        ): BetToggleHandlerImpl

        // SideEffectRelay is passed where a toast callback is expected.
        fun createQuickBet(
            betToggleSource: BetToggleSource,
            sendSideEffect: SideEffectRelay,
        ): BetToggleHandlerImpl
    }
}
