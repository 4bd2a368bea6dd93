/*
 * Serializable holder for a betting slip's outcomes as a nullable list of integers.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BettingSlipOutcomesDto(val outcomes: List<Int>?)
