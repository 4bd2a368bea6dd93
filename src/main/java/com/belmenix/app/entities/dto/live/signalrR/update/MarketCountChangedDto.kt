/*
 * Wraps one nullable market count in a type of its own.
 */
package com.belmenix.app.entities.dto.live.signalrR.update

data class MarketCountChangedDto(
    val marketCount: Int?
)
