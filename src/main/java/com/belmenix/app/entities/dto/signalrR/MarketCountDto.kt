/*
 * Wraps a single non-null market count integer in a data class.
 */
package com.belmenix.app.entities.dto.signalrR

data class MarketCountDto(
    val marketCount : Int
)
