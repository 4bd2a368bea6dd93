package app.events

import com.belmenix.app.entities.domain.BetSelectData

/**
 * Elements are star-projected, so handlers must check each element's type before use.
 */
sealed class SelectionAction : ViewEvent() {

    data class SelectBet(
        val betSelectData: BetSelectData,
    ) : SelectionAction()

    data class SelectAll(
        val data: ArrayList<*>,
    ) : SelectionAction()
}
