package app.ui.emptystate

import com.belmenix.app.entities.domain.BetSelectData

/**
 * Turns a clicked bet into an LandaRioClicked action for onAction.
 */
class LandaRioClickAdapter(
    private val onAction: (LandaRioAction<Nothing>) -> Unit
) : (BetSelectData) -> Unit {
    override fun invoke(bet: BetSelectData) {
        onAction(LandaRioAction.LandaRioClicked(bet))
    }
}
