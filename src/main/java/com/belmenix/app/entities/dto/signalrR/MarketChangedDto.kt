/*
 * Holds a market's required order plus optional calCol and deletion flag.
 */
package com.belmenix.app.entities.dto.signalrR

data class MarketChangedDto(
    val order: Int,
    val calCol: Int?,
    val isDeleted: Boolean?
)
