/*
 * Immutable market record holding an id, a name and the list of its outcome records.
 */
package com.belmenix.app.entities.dto

data class BannerMarketDto(
    val id: Int,
    val name: String,
    val outcomes: List<BannerOutcomeDto>
) {
}
