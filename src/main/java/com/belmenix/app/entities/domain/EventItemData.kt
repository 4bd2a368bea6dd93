/*
 * Models one event row, including its optional bet section, with helpers that turn raw team-name
 * strings into lines and raw render-type codes into RenderType.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.sport.SportId

data class EventItemData(
    val id: EventId,
    val teamNameLines: ImmutableList<String>,
    val sportId: SportId,
    val league: String,
    val gameStatus: String,
    val gameTime: String,
    val isLive: Boolean,
    val bets: EventBetSectionState?,
    val scores: Pair<String, String>?,
    val isContest: Boolean,
    val info: String?,
    val hasLiveStream: Boolean,
    val renderType: RenderType? = RenderType.N2
) {
    companion object {
        /**
         * Splits on " - ", trims each part, then drops parts that are empty or just "-"; "A - B -
         * C" gives [A, B, C], or [B, C] with filterFirst.
         */
        fun splitTeamNames(teamName: String, filterFirst: Boolean = false): List<String> {
            val teamNameList = teamName.split(" - ").map { it.trim() }
            val filteredList = teamNameList.filterNot { it.isEmpty() || it == "-" }
            return if (filterFirst) {
                // The first entry is dropped after filtering, so an empty result stays empty.
                filteredList.drop(1)
            } else {
                filteredList
            }
        }
    }
    enum class RenderType {
        N2, N3;
        companion object {
            /**
             * The match is exact and case-sensitive; anything else, including null, yields null
             * rather than the N2 property default.
             */
            fun fromString(type: String?): RenderType? = when (type) {
                "N2" -> N2
                "N3" -> N3
                else -> null
            }
        }
    }
}
