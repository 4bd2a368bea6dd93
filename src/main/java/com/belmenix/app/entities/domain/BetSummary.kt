package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

/**
 * A summary of the cashouts and general information.
 *
 * @property cashouts A list of cashout summaries.
 * @property general A list of general information summaries.
 */
data class BetSummary(
    val cashouts: ImmutableList<BetSummaryPart>,
    val general: ImmutableList<BetSummaryPart>,
)
