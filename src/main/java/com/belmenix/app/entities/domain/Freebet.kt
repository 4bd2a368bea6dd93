/*
 * Models a free-bet bonus: its remaining amount, minimum odds, allowed bet and combination types,
 * the sports, leagues and events it covers, and the instant it stays open until. Equality and
 * hashing are written out by hand over every property, and the remaining amount is compared with
 * Double.compareTo rather than ==.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableSet
import java.time.Instant

data class Freebet(
    val bonusId: Int,
    val betType: FreebetBetType?,
    val combiType: FreebetCombiType?,
    val name: String,
    val bonusLeft: Double,
    val minimumQuote: Odds,
    val description: String,
    val sports: ImmutableSet<SportId>,
    val leagues: ImmutableSet<LeagueId>,
    val events: ImmutableSet<EventId>,
    val openTill: Instant,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Freebet) return false

        if (bonusId != other.bonusId) return false
        if (betType != other.betType) return false
        if (combiType != other.combiType) return false
        if (name != other.name) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
        // Double.hashCode, so equal freebets always hash alike.
        if (bonusLeft.compareTo(other.bonusLeft) != 0) return false
        if (minimumQuote != other.minimumQuote) return false
        if (description != other.description) return false
        if (sports != other.sports) return false
        if (leagues != other.leagues) return false
        if (events != other.events) return false
        return openTill == other.openTill
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 each step; a null bet or
     * combination type contributes 0.
     */
    override fun hashCode(): Int {
        var result = bonusId.hashCode()
        result = 31 * result + (betType?.hashCode() ?: 0)
        result = 31 * result + (combiType?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + bonusLeft.hashCode()
        result = 31 * result + minimumQuote.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + sports.hashCode()
        result = 31 * result + leagues.hashCode()
        result = 31 * result + events.hashCode()
        result = 31 * result + openTill.hashCode()
        return result
    }
}
