package com.belmenix.app.entities.domain

import aq.b_2

/**
 * A summary of the cashouts and general information.
 *
 * @property cashouts A list of cashout summaries.
 * @property general A list of general information summaries.
 */
data class BetSummary(
    val cashouts: b_2<BetSummaryPart>,
    val general: b_2<BetSummaryPart>,
)
