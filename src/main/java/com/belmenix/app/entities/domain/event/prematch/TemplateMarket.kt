/*
 * Models a market as a grid of outcomes keyed by row and column. The nested Builder collects
 * outcomes one at a time and then copies them into an immutable map.
 */
package com.belmenix.app.entities.domain.event.prematch

import collections.ImmutableConversions
import kotlinx.collections.immutable.ImmutableMap
import kotlin.math.max

data class TemplateMarket(
    val id: Int,
    val rows: Int,
    val columns: Int,
    val outcomes: ImmutableMap<TemplateOutcomeMetaData, Outcome>
) {

    class Builder(private val id: Int) {
        /**
         * Adding a second outcome at the same row and column replaces the first.
         */
        private val outcomes = mutableMapOf<TemplateOutcomeMetaData, Outcome>()
        private var maxRows = 0
        private var maxColumns = 0

        fun addOutcome(
            outcome: Outcome,
            row: Int,
            column: Int
        ): Builder = apply {
            val metaData = TemplateOutcomeMetaData(row, column)
            outcomes[metaData] = outcome

            // The market's size is the largest row and column index seen so far
            maxRows = max(maxRows, row)
            maxColumns = max(maxColumns, column)
        }

        /**
         * Example: outcomes at (0,0) and (2,1) give rows 2 and columns 1. With no outcomes added,
         * both stay 0.
         */
        fun build() = TemplateMarket(
            id = id,
            rows = maxRows,
            columns = maxColumns,
            outcomes = ImmutableConversions.toImmutableMap(outcomes)
        )
    }
}
