/*
 * Serializable wrapper that nests one optional BonusDto under the activeBonus key.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class ActiveBonusDto(
    val activeBonus: BonusDto?
)
