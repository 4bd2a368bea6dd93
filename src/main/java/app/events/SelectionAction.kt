package app.events

import com.belmenix.app.entities.domain.BetSelectData

/**
 * SelectAll carries every selection of the top bets, to go into the bet slip together.
 */
sealed class SelectionAction : ViewEvent() {

    data class SelectBet(
        val betSelectData: BetSelectData,
    ) : SelectionAction()

    data class SelectAll(
        val data: List<BetSelectData>,
    ) : SelectionAction()
}
