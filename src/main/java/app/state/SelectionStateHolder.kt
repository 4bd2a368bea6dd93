/*
 * Holds a list of free bets as a state flow, with calls to select one by id, toggle visibility and
 * clear.
 */
package app.state

import com.belmenix.app.entities.domain.Freebet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

interface SelectionStateHolder {
    /**
     * The free bets of the logged-in user.
     */
    val selection: StateFlow<ImmutableList<Freebet>>
    fun select(freebetId: Int)
    fun setVisible(visible: Boolean)
    fun clear()
}
