/*
 * Holds the prematch and live sport mappings and builds a map from sport id to details out of
 * sport DTOs, using a function from the caller to obtain each Sport.
 */
package app.mapping

import com.belmenix.app.entities.domain.sport.Sport
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.dto.SportDto

import app.mapping2.EntityMapping
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import com.belmenix.app.entities.domain.event.live.Sport as EventSport
import com.belmenix.app.entities.dto.live.SportDto as LiveSportDto

val sportMapper: EntityMapping<SportDto, Sport> = EntityMapping(
  mapper = PrematchSportMapper(),
  domainEntityType = Sport::class.java,
)

fun Iterable<SportDto>?.toSportDetailsMap(
  getEntity: (SportDto) -> Sport?,
): ImmutableMap<SportId, SportDetails> = if (this == null) persistentMapOf() else {
  // Fails fast if sportMapper ever gains a validator, because this map is keyed only by sport id.
  check(sportMapper.validator == null) {
    "SportMapper is not supposed to have a distinct key selector. If this is supposed to be changed, then it must be used here"
  }

  // Pre-sizes the map when the input is a Collection and its size is known.
  val sportDetails = if (this is Collection<*>) LinkedHashMap<SportId, SportDetails>(size) else LinkedHashMap()

  this@toSportDetailsMap.forEach {
    // DTOs that the function cannot turn into a Sport are skipped, and a repeated id keeps its
    // first position but takes the later details.
    val sport = getEntity(it) ?: return@forEach

    sportDetails.put(sport.id, sport.details)
  }

  sportDetails.toImmutableMap()
}

val liveSportMapper: EntityMapping<LiveSportDto, EventSport> = EntityMapping(
  mapper = SportMapper(),
  domainEntityType = EventSport::class.java,
)
