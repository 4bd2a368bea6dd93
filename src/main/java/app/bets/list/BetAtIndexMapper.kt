/*
 * Looks up the bet at a list position and returns whatever onResult produces for it, such as a
 * stable item key.
 */
package app.bets.list

import com.belmenix.app.entities.domain.Bet
import kotlinx.collections.immutable.ImmutableList

class BetAtIndexMapper(
    private val onResult: BetItemKey,
    private val bets: ImmutableList<Bet>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the bounds of bets fails here, before onResult is called.
        val bet = bets[index]
        return onResult(bet)
    }
}
