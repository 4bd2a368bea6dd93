/*
 * Adapts the bet event handler into a plain function, so each BetSelectData passed in goes to its
 * betToggler.
 */
package app.viewmodels

import app.eventlist.BetEventHandler
import com.belmenix.app.entities.domain.BetSelectData

class BetSelectDataFunction(
    private val receiver: BetEventHandler,
) : (BetSelectData) -> Unit {
    override fun invoke(data: BetSelectData) {
        receiver.betToggler.handle(data)
    }
}
