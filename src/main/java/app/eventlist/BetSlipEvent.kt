/*
 * The bet slip's user actions as one sealed set, so a when over them must cover each: stake edits,
 * saving, freebet choice, odds refresh, deletion, closing and error links.
 */
package app.eventlist

import com.belmenix.app.entities.domain.event.EventId

import okhttp3.HttpUrl

sealed class BetSlipEvent {
    data class StakeChange(val newStake:Double):BetSlipEvent()
    data class SaveButtonClick(val stake:Double,val selectedFreebetBonusId:Int?):BetSlipEvent()
    data class FreebetSelectionChange(val freebetBonusId:Int?):BetSlipEvent()
    data object RefreshOddsButtonClick:BetSlipEvent()
    data object TaxInfoVisibilityToggle:BetSlipEvent()
    /**
     * A bet is picked out by its event, market and outcome together.
     */
    data class DeleteBetButtonClick(val eventId:EventId,val outcomeId:Int,val marketId:Int):BetSlipEvent()
    data object CloseComponentClick:BetSlipEvent()
    data class MoreErrorInfoTextClick(val destinationUrl: HttpUrl):BetSlipEvent()
    data class ErrorDepositTextClick(val payinDestinationUrl: HttpUrl):BetSlipEvent()
}
