/*
 * Wraps the chosen filter type in a FilterTypeTabClicked event and passes it to onEvent.
 */
package app.bets.list

import com.belmenix.app.entities.domain.BetsFilterType

class FilterTypeTabHandler(
    private val onEvent: (BetListEvent<*>) -> Unit,
) : (BetsFilterType) -> Unit {
    override fun invoke(filterType: BetsFilterType) {
        onEvent(BetListEvent.FilterTypeTabClicked(filterType))
    }
}
