/*
 * Maps an OutcomeDto to an Outcome through MappingContext. id, tip and odd are required, a missing
 * locked flag counts as unlocked, and name and odds go through their nested mappers.
 */
package app.color

import app.mapping.NameMappers
import app.mapping.OddsMappers
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.live.Outcome
import com.belmenix.app.entities.dto.live.OutcomeDto

/**
 * A live outcome. Live odds arrive in hundredths (185 for 1.85), as in the outcome updates.
 */
class LiveOutcomeMapperImpl : Mapper<OutcomeDto, Outcome> {
    /**
     * The division happens before mapNested, so the odds mapper receives the Double and not the
     * raw value.
     */
    override fun map(context: MappingContext, dto: OutcomeDto): Outcome = Outcome(
        id = context.requireProperty(OutcomeDto::id),
        locked = dto.locked ?: false,
        tip = context.requireProperty(OutcomeDto::tip),
        name = context.mapNestedProperty(OutcomeDto::name, NameMappers.nameMapper),
        odds = context.mapNested(context.requireProperty(OutcomeDto::odd) / 100.0, OddsMappers.oddsMapper),
    )
}
