package app.mapping

import com.belmenix.app.entities.domain.BetSettings
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.CreateMelvedor
import com.belmenix.app.entities.domain.MelvedorBetSlip
import com.belmenix.app.entities.dto.CreateMelvedorBetSlipDto
import com.belmenix.app.entities.dto.MelvedorBetSlipDto
import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal class CreateMelvedorMapper(
    private val betSlipMapper: EntityMapping<MelvedorBetSlipDto, MelvedorBetSlip>,
) : Mapper<CreateMelvedorBetSlipDto, CreateMelvedor> {
    override fun map(context: MappingContext, dto: CreateMelvedorBetSlipDto): CreateMelvedor {
        // The cast throws if the mapper receives anything other than this DTO.
        dto as CreateMelvedorBetSlipDto
        val outcomesDto = context.requireProperty(CreateMelvedorBetSlipDto::mainJalveDorInfo)
        val outcomes = BettingSlipOutcomes(
            outcomes = outcomesDto.outcomes?.toImmutableList() ?: persistentListOf()
        )
        // The bet slip mapping must produce a MelvedorBetSlip, or this cast throws.
        val betSlip = context.mapNestedProperty(
            property = CreateMelvedorBetSlipDto::quickJalvedor,
            mapper = betSlipMapper,
        ) as MelvedorBetSlip
        // Absent settings use the full default; settings without a stake keep only the default
        // stake.
        val settings = dto.settings?.run {
            BetSettings(
                defaultStake = defaultStake ?: BetSettings.Default.defaultStake
            )
        } ?: BetSettings.Default
        return CreateMelvedor(
            betCountMainBetSlip = outcomes,
            quickBetSlip = betSlip,
            settings = settings,
        )
    }
}
