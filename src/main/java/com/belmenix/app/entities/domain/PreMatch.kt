/*
 * Adapts a pre-match record with nullable fields to BaseEvent, substituting defaults for missing
 * values.
 */
package com.belmenix.app.entities.domain

import org.joda.time.DateTime

data class PreMatch(
    val id: Int,
    val sportId: Int?,
    val name: String?,
    val league: BestsellerLeague?,
    val startTime: DateTime?,
    val mainMarket: Market?,
    val marketCount: Int?,
    val gameTime: String?,
    val isLongterm: Boolean?
) : BaseEvent {
    override val eventId: Int
        get() = id

    /**
     * A null league and a null sportId both resolve to 0 here.
     */
    override val leagueId: Int
        get() = league?.id ?: 0

    override val sportsId: Int
        get() = sportId ?: 0

    /**
     * A null name becomes an empty title, and isLive is always false.
     */
    override val title: String
        get() = name ?: ""

    override val isLive: Boolean
        get() = false
}
