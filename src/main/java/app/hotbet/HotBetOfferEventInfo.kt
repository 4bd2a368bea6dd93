/*
 * Preformatted event details for the info sheet; each tips pair holds a label and its odds.
 */
package app.hotbet

import kotlinx.collections.immutable.ImmutableList

data class HotBetOfferEventInfo(
    val dateTime: String,
    val league: String?,
    val eventName: String,
    val tips: ImmutableList<Pair<String, String>>,
)
