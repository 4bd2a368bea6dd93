/*
 * Assembles a LiveEvent from a LiveEventDto. The id, name, status, league, sport and start time go
 * through mapNestedProperty, each with a property key and its own mapper. Optional flags and text
 * are read straight from the DTO with fallback defaults. Arguments are passed by position, so
 * their order must match the LiveEvent constructor.
 */
package app.color

import app.mapping.CountryCodeMappers
import app.mapping.eventIds
import app.mapping.InstantMappers
import app.mapping.leagueMetaMapper
import app.mapping.LiveEventMapping
import app.mapping.MarketMappings
import app.mapping.NameMappers
import app.mapping.ScoreMappers
import app.mapping.liveSportMapper
import app.mapping.StatusMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.live.LeagueMeta
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.event.live.Market
import com.belmenix.app.entities.domain.event.live.Sport
import com.belmenix.app.entities.domain.event.live.Status
import com.belmenix.app.entities.dto.live.LiveEventDto
import java.time.Instant

class LiveEventMapper : Mapper<LiveEventDto, LiveEvent> {

    override fun map(mappingContext: MappingContext, source: LiveEventDto): LiveEvent {
        val liveEventDto: LiveEventDto = source as LiveEventDto
        val eventId = (mappingContext.mapNestedProperty(LiveEventMapping.LiveEventIdProperty.instance, eventIds))
        // A missing isLive flag counts as visible (true), while a missing isContest flag counts as
        // no bet offer (false).
        val visible: Boolean = liveEventDto.isLive ?: true
        val betOffer: Boolean = liveEventDto.isContest ?: false
        val name = mappingContext.mapNestedProperty(LiveEventMapping.LiveEventNameProperty.instance, NameMappers.nameMapper) as String
        val status = mappingContext.mapNestedProperty(LiveEventMapping.LiveEventStatusProperty.instance, StatusMapping.mapping) as Status
        val league = mappingContext.mapNestedProperty(LiveEventMapping.LiveEventLeagueProperty.instance, leagueMetaMapper) as LeagueMeta
        val sport = mappingContext.mapNestedProperty(LiveEventMapping.LiveEventSportProperty.instance, liveSportMapper) as Sport
        val kickOff = mappingContext.mapNestedProperty(LiveEventMapping.LiveEventStartProperty.instance, InstantMappers.instantMapper) as Instant
        // When mainMarket is null, the market mapper is skipped and mainBet stays null.
        val mainBet: Market? = liveEventDto.mainMarket?.let { mappingContext.mapNullable(it, MarketMappings.liveMarketMapper) as Market? }
        val gameTime: String = liveEventDto.gameTime ?: ""
        val scorePairs = mappingContext.mapNullableIterable(liveEventDto.scores, ScoreMappers.scoreMapper)
        // A missing stream object and a missing available flag both yield false.
        val streamAvailable: Boolean = liveEventDto.stream?.available ?: false
        val liveTabCountryCodes = mappingContext.mapNullableIterable(liveEventDto.tabCountries, CountryCodeMappers.countryCodeMapper)

        // Because the arguments are positional, swapping two values of the same type, such as
        // visible and betOffer, would still compile but would mislabel the event.
        return LiveEvent(
            eventId, visible, betOffer, name, status, league, sport, kickOff, mainBet, gameTime, scorePairs, streamAvailable, liveTabCountryCodes
        )
    }


}
