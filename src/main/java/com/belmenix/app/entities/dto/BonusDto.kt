/*
 * Serializable bonus progress data: a remaining amount, two percentages and next-step text, all
 * nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BonusDto(
    val bonusLeft: Double?,
    val finishedPercent: Double?,
    val singleStepPercent: Double?,
    val nextStepText: String?,
)
