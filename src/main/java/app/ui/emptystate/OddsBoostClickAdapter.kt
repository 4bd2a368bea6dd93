/*
 * Turns a tapped bet into an OddsBoostClicked action and passes it to the given callback.
 */
package app.ui.emptystate

import com.belmenix.app.entities.domain.BetSelectData

class OddsBoostClickAdapter(
    private val onAction: (OddsBoostAction<Nothing>) -> Unit
) : (BetSelectData) -> Unit {
    override fun invoke(bet: BetSelectData) {
        onAction(OddsBoostAction.OddsBoostClicked(bet))
    }
}
