/*
 * One serializable summary row whose fields are all nullable, with amount kept as text.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BetSummaryPartDto(
    val label: String?,
    val amount: String?,
    val isHighlight: Boolean?,
    val type: String?,
)
