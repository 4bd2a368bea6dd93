package app.mapping

import com.belmenix.app.entities.domain.BetSettings
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.CreateMelvedor
import com.belmenix.app.entities.domain.MelvedorJalvedor
import com.belmenix.app.entities.dto.CreateMelvedorJalvedorDto
import com.belmenix.app.entities.dto.MelvedorJalvedorDto
import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal class CreateMelvedorMapper(
    private val jalvedorMapper: EntityMapping<MelvedorJalvedorDto, MelvedorJalvedor>,
) : Mapper<CreateMelvedorJalvedorDto, CreateMelvedor> {
    override fun map(context: MappingContext, dto: CreateMelvedorJalvedorDto): CreateMelvedor {
        // The cast throws if the mapper receives anything other than this DTO.
        dto as CreateMelvedorJalvedorDto
        val outcomesDto = context.requireProperty(CreateMelvedorJalvedorDto::mainJalveDorInfo)
        val outcomes = BettingSlipOutcomes(
            outcomes = outcomesDto.outcomes?.toImmutableList() ?: persistentListOf()
        )
        // The jalvedor mapping must produce a MelvedorJalvedor, or this cast throws.
        val jalvedor = context.mapNestedProperty(
            property = CreateMelvedorJalvedorDto::quickJalvedor,
            mapper = jalvedorMapper,
        ) as MelvedorJalvedor
        // Absent settings use the full default; settings without a stake keep only the default
        // stake.
        val settings = dto.settings?.run {
            BetSettings(
                defaultStake = defaultStake ?: BetSettings.Default.defaultStake
            )
        } ?: BetSettings.Default
        return CreateMelvedor(
            betCountMainJalvedor = outcomes,
            quickJalvedor = jalvedor,
            settings = settings,
        )
    }
}
