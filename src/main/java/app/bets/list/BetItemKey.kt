/*
 * Builds the lazy-list key for a bet: the constant "bet" paired with the bet's id.
 */
package app.bets.list

import com.belmenix.app.entities.domain.Bet

class BetItemKey : (Bet) -> List<Any> {
    override fun invoke(bet: Bet): List<Any> = listOf("bet", bet.id)

}
