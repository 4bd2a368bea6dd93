package com.belmenix.app.entities.domain

/**
 * Represents the details of a part of a bet.
 *
 * @property description The description of the bet part detail.
 * @property active The state of the bet part detail.
 */
data class BetPartDetail(
    val description: String,
    val active: BetState,
)
