package com.belmenix.app.entities.domain.event.prematch

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.event.BaseEvent
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import java.time.Instant

/** [PreMatch] event.
 *
 * @property id           Id of the [PreMatch] event.
 * @property sportId      [SportId] related [PreMatch] event.
 * @property name         Name of the [PreMatch] event.
 * @property league       Related [LeagueMeta] to [leagueId] of [PreMatch].
 * @property startTime    Starting time of the [PreMatch].
 * @property mainMarket   Main [Market] of the [PreMatch].
 * @property gameTime     [PreMatch] game time.
 * @property templateGroups [TemplateGroup] entries for the given [PreMatch].
 * @property templateMarket [TemplateMarket] markets for the given [PreMatch].
 * @property info         [String] representation of the extra info for the [PreMatch] event.
 */
data class PreMatch(
    override val id: EventId,
    override val sportId: SportId,
    override val name: String,
    val league: LeagueMeta,
    val startTime: Instant,
    val mainMarket: Market?,
    val gameTime: String,
    val templateGroups: ImmutableList<TemplateGroup>,
    val templateMarket: TemplateMarket?,
    val info: String?
) : BaseEvent {

    /** PreMatch takes its leagueId from the league object */
    override val leagueId: LeagueId
        get() = league.id

    /**
     * A PreMatch always reports false, whatever its startTime, because the value is fixed in the
     * getter rather than carried in the data. Copying the event or a startTime already in the past
     * still gives false.
     */
    override val isLive: Boolean
        get() = false
}
