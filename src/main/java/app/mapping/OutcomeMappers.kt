/*
 * Defines the prematch and live outcome mappings, each pairing its mapper with its domain Outcome
 * class; the live pair uses aliased imports because both packages name their types Outcome and
 * OutcomeDto.
 */
package app.mapping

import app.color.LiveOutcomeMapperImpl
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.event.prematch.Outcome
import com.belmenix.app.entities.dto.prematch.OutcomeDto
import com.belmenix.app.entities.domain.event.live.Outcome as LiveOutcome
import com.belmenix.app.entities.dto.live.OutcomeDto as LiveOutcomeDto

val outcomes: EntityMapping<OutcomeDto, Outcome> = EntityMapping(OutcomeMapper(), Outcome::class.java)

val liveOutcomes: EntityMapping<LiveOutcomeDto, LiveOutcome> = EntityMapping(
    LiveOutcomeMapperImpl(),
    LiveOutcome::class.java
)
