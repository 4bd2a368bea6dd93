/*
 * Declares the EntityMapping values for league categories, leagues, and live and prematch league
 * metadata, each pairing a mapper with its domain class and, for some, a validator property. The
 * LeagueListDto extension runs each league entry through leagueMapper with mapEntity, drops
 * entries that come back null, and wraps each remaining league with the odds-boost bets that
 * landaRioBets holds under that league's id.
 */
package app.mapping

import com.belmenix.app.entities.domain.event.live.LeagueMeta
import com.belmenix.app.entities.domain.league.prematch.League
import com.belmenix.app.entities.domain.league.prematch.LeagueCategory
import com.belmenix.app.entities.domain.league.prematch.LeagueWithOddsBoosts
import com.belmenix.app.entities.dto.LeagueCategoryDto
import com.belmenix.app.entities.dto.LeagueDto
import com.belmenix.app.entities.dto.LeagueListDto
import app.mapping2.EntityMapping
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import app.mapping2.mapNullableSkippingFailures
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.belmenix.app.entities.domain.event.prematch.LeagueMeta as PrematchLeagueMeta
import com.belmenix.app.entities.dto.live.LeagueMetaDto as LiveLeagueMetaDto
import com.belmenix.app.entities.dto.prematch.LeagueMetaDto as PrematchLeagueMetaDto

val leagueCategoryMapper: EntityMapping<LeagueCategoryDto, LeagueCategory> = EntityMapping(
  mapper = LeagueCategoryMapper(),
  domainEntityType = LeagueCategory::class.java,
  validator = LeagueCategory::id,
)

val leagueMapper: EntityMapping<LeagueDto, League> = EntityMapping(
  mapper = LeagueMapper(),
  domainEntityType = League::class.java,
  validator = League::id,
)

/**
 * Returns an empty persistent list when leagues is null; the same failureReporter is handed to
 * both the league mapping and the bet mapping.
 */
fun LeagueListDto.toLeaguesWithOddsBoosts(
  failureReporter: FailureReporter,
): ImmutableList<LeagueWithOddsBoosts> = leagues?.mapNotNull {
  val league = mapEntity(
    dto = it,
    mapper = leagueMapper,
    failureReporter = failureReporter,
  )

  league?.let { league ->
    LeagueWithOddsBoosts(
      league = league,
      oddsBoostBets = landaRioBets?.get(league.id.toInt()).mapNullableSkippingFailures(
        mapper = OddsBoostBetMappers.oddsBoostBetMapper,
        failureReporter = failureReporter,
      ),
    )
  }
}?.toImmutableList() ?: persistentListOf()

/**
 * Unlike the other league mappings here, the live league meta mapping sets no validator.
 */
val leagueMetaMapper: EntityMapping<LiveLeagueMetaDto, LeagueMeta> = EntityMapping(
  mapper = LiveLeagueMetaMapper(),
  domainEntityType = LeagueMeta::class.java,
)

val prematchLeagueMetaMapper: EntityMapping<PrematchLeagueMetaDto, PrematchLeagueMeta> = EntityMapping(
  mapper = LeagueMetaMapper(),
  domainEntityType = PrematchLeagueMeta::class.java,
  validator = PrematchLeagueMeta::id,
)
