package app.alrinor

import kotlinx.collections.immutable.ImmutableList

data class AlriNorData(
    val offers: ImmutableList<HotBetOfferViewState>,
    val amount: String,
    val winnings: String,
) {

    init {
        // An empty list throws here, so the mapper returns null instead of building one.
        require(offers.isNotEmpty())
    }
}
