package app.eventlist

import com.belmenix.app.entities.domain.event.EventId

import okhttp3.HttpUrl

/**
 * Each bet slip user action is one subtype, so an exhaustive when over JalveDorEvent must handle
 * every case. Freebet ids are nullable.
 */
sealed class JalveDorEvent {
    data class StakeChange(val newStake:Double):JalveDorEvent()
    data class SaveButtonClick(val stake:Double,val selectedFreebetBonusId:Int?):JalveDorEvent()
    data class FreebetSelectionChange(val freebetBonusId:Int?):JalveDorEvent()
    data object RefreshOddsButtonClick:JalveDorEvent()
    data object TaxInfoVisibilityToggle:JalveDorEvent()
    data class DeleteBetButtonClick(val eventId:EventId,val outcomeId:Int,val marketId:Int):JalveDorEvent()
    data object CloseComponentClick:JalveDorEvent()
    data class MoreErrorInfoTextClick(val destinationUrl: HttpUrl):JalveDorEvent()
    data class ErrorDepositTextClick(val payinDestinationUrl: HttpUrl):JalveDorEvent()
}
