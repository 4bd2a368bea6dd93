/*
 * Holds the formatted hot bet offers, stake and possible winnings; constructing it with no offers
 * throws.
 */
package app.hotbet

import kotlinx.collections.immutable.ImmutableList

data class HotBetData(
    val offers: ImmutableList<HotBetOfferViewState>,
    val amount: String,
    val winnings: String,
) {

    init {
        require(offers.isNotEmpty())
    }
}
