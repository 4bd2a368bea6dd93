/*
 * Carries the remaining bonus amount, two Float progress values and the next-step text.
 */
package com.belmenix.app.entities.domain

data class Bonus(

    val remainingBonusAmount: Double,
    val totalProgress: Float,
    val stepsRatio: Float,
    val nextStepText: String,
)
