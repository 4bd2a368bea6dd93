/*
 * Turns a selected bet into a bet-box click event, wraps it as an event-list screen event and
 * hands it to the stored callback.
 */
package app.betting.ui

import com.belmenix.app.entities.domain.BetSelectData
import app.eventlist.BetClickEvent
import app.events.SportsScreenEvent
import app.events.ViewEvent

class BetSelectHandler(
  val onBetSelected: (ViewEvent) -> Unit,
) : (BetSelectData) -> Unit {

  override fun invoke(bet: BetSelectData) {
    onBetSelected(
      SportsScreenEvent.WrappedEventListEvent(BetClickEvent.BetBoxClick(bet))
    )
  }
}
