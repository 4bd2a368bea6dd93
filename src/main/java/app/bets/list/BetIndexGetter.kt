/*
 * Returns null for every index, but reads the bet first, so an out-of-range index still fails.
 */
package app.bets.list

import com.belmenix.app.entities.domain.Bet
import kotlinx.collections.immutable.ImmutableList

class BetIndexGetter(
    private val bets: ImmutableList<Bet>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        bets[index]
        return null
    }
}
