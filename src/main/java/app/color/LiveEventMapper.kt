package app.color

import app.mapping.CountryCodeMappers
import app.mapping.EventIdMappers
import app.mapping.InstantMappers
import app.mapping.LeagueMappers
import app.mapping.LiveEventIdProperty
import app.mapping.LiveEventLeagueProperty
import app.mapping.LiveEventNameProperty
import app.mapping.LiveEventSportProperty
import app.mapping.LiveEventStartProperty
import app.mapping.LiveEventStatusProperty
import app.mapping.MarketMappings
import app.mapping.NameMappers
import app.mapping.ScoreMappers
import app.mapping.SportMappers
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

class LiveEventMapper : TransferFunction, Mapper {

    override fun map(mappingContext: MappingContext, source: Any): LiveEvent {
        // Any other source type throws ClassCastException.
        val liveEventDto: LiveEventDto = source as LiveEventDto
        // Each nested result is cast to its expected type, and a mapper returning anything else
        // throws.
        val eventId = ((mappingContext.mapNestedProperty(LiveEventIdProperty.instance, EventIdMappers.eventIds)) as EventId).value
        // A missing flag counts as live, while a missing contest flag counts as false.
        val visible: Boolean = liveEventDto.isLive ?: true
        val betOffer: Boolean = liveEventDto.isContest ?: false
        val name = mappingContext.mapNestedProperty(LiveEventNameProperty.instance, NameMappers.nameMapper) as String
        val status = mappingContext.mapNestedProperty(LiveEventStatusProperty.instance, StatusMapping.mapping) as Status
        val league = mappingContext.mapNestedProperty(LiveEventLeagueProperty.instance, LeagueMappers.leagueMetaMapper) as LeagueMeta
        val sport = mappingContext.mapNestedProperty(LiveEventSportProperty.instance, SportMappers.liveSportMapper) as Sport
        val kickOff = mappingContext.mapNestedProperty(LiveEventStartProperty.instance, InstantMappers.instantMapper) as Instant
        // mainBet is null when the DTO has no main market, or when mapping gives null.
        val mainBet: Market? = liveEventDto.mainMarket?.let { mappingContext.mapNullable(it, MarketMappings.liveMarketMapper) as Market? }
        // A missing game time becomes an empty string, never null.
        val gameTime: String = liveEventDto.gameTime ?: ""
        val scorePairs = mappingContext.mapNullableIterable(liveEventDto.scores, ScoreMappers.scoreMapper)
        // A missing stream object counts as unavailable.
        val streamAvailable: Boolean = liveEventDto.stream?.available ?: false
        val liveTabCountryCodes = mappingContext.mapNullableIterable(liveEventDto.tabCountries, CountryCodeMappers.countryCodeMapper)

        return LiveEvent(
            eventId, visible, betOffer, name, status, league, sport, kickOff, mainBet, gameTime, scorePairs, streamAvailable, liveTabCountryCodes
        )
    }

    // Piecewise power curve on the magnitude; the sign of the input is kept
    override fun apply(normalizedComponent: Double): Double {
        val absV = Math.abs(normalizedComponent)
        // For example, 0.5 gives about 0.214, and 0.02 gives 0.02 * 0.0773994 ≈ 0.00155.
        val linear = if (absV >= 0.04045) Math.pow(0.9478672985781991 * absV + 0.05213270142180095, 2.4) else absV * 0.07739938080495357
        // The sign is restored after the curve, so -0.5 gives about -0.214.
        return Math.copySign(linear, normalizedComponent)
    }

}
