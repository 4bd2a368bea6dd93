/*
 * Route argument listing the leagues for a multi-league screen; the set goes through
 * ImmutableSetSerializer.
 */
package com.belmenix.app.nav.params.concrete

import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.serializers.ImmutableSetSerializer
import com.belmenix.app.nav.params.RouteParam
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MultiLeagueScreenParams(
    @Serializable(with = ImmutableSetSerializer::class)
    val leagueIds: ImmutableSet<LeagueId>
) : RouteParam {
    /**
     * Zero or one id throws IllegalArgumentException; a set holds no duplicates, so two equal ids
     * count once and also fail.
     */
    init {
        // A multi-league screen needs at least two leagues.
        require(leagueIds.size > 1)
    }
}
