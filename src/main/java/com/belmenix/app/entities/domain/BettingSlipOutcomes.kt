/*
 * Wraps an immutable list of integer outcomes for a betting slip.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

data class BettingSlipOutcomes(

    val outcomes: ImmutableList<Int>,
)
