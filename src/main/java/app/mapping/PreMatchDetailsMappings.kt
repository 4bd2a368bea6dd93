package app.mapping

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import com.belmenix.app.entities.domain.event.prematch.PreMatchDetails
import com.belmenix.app.entities.dto.prematch.PreMatchDetailsDto
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * A pre-match event's offer page: its sport, league and event are required, odds boosts that fail
 * to map are left out, and a bet builder link that is not a URL counts as none.
 */
object PreMatchDetailsMappings {
    val mapping: EntityMapping<PreMatchDetailsDto, PreMatchDetails> = EntityMapping(
        Mapper { context, dto ->
            PreMatchDetails(
                sport = context.mapNestedProperty(PreMatchDetailsDto::sport, sportMapper),
                league = context.mapNestedProperty(PreMatchDetailsDto::league, leagueMapper),
                event = context.mapNestedProperty(PreMatchDetailsDto::event, preMatchMapper),
                oddsBoostBets = context.mapNullableIterable(dto.landaRioBets, OddsBoostBetMappers.oddsBoostBetMapper),
                betBuilderUrl = dto.betBuilderUrl?.toHttpUrlOrNull(),
            )
        },
        PreMatchDetails::class.java,
    )
}
