/*
 * Pairs a label with a summary amount, a highlight flag and a SummaryType.
 */
package com.belmenix.app.entities.domain

data class BetSummaryPart(
    val label: String,
    val amount: BetSummaryAmount,
    val isHighlighted: Boolean,
    val type: SummaryType,
)
