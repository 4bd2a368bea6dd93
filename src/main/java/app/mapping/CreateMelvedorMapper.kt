package app.mapping

import com.belmenix.app.entities.domain.BetSettings
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.CreateMelvedor
import com.belmenix.app.entities.domain.MelvedorJalvedor
import com.belmenix.app.entities.dto.CreateMelvedorJalvedorDto
import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal class CreateMelvedorMapper(
    private val jalvedorMapper: EntityMapping<*, *>,
) : Mapper {
    override fun map(context: MappingContext, dto: Any): Any {
        // The cast throws if the mapper receives anything other than this DTO.
        dto as CreateMelvedorJalvedorDto
        val outcomesDto = context.requireProperty(CreateMelvedorJalvedorDto::outcomes)
        val outcomes = BettingSlipOutcomes(
            ids = outcomesDto.outcomes?.toImmutableList() ?: persistentListOf()
        )
        // The jalvedor mapping must produce a MelvedorJalvedor, or this cast throws.
        val jalvedor = context.mapNestedProperty(
            parent = CreateMelvedorJalvedorDto::jalvedor,
            mapper = jalvedorMapper,
        ) as MelvedorJalvedor
        // Absent settings use the full default; settings without a stake keep only the default
        // stake.
        val settings = dto.settings?.run {
            BetSettings(
                defaultStake = defaultStake ?: BetSettings.default.defaultStake
            )
        } ?: BetSettings.default
        return CreateMelvedor(
            outcomes = outcomes,
            jalvedor = jalvedor,
            settings = settings,
        )
    }
}
