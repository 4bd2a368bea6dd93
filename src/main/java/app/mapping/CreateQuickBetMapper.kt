/*
 * Builds the domain request for creating a quick bet from its DTO. The main slip's outcomes are
 * copied into an immutable list, the nested quick bet slip is mapped through the injected entity
 * mapping, and the settings fall back to defaults. The three parts are then combined into one
 * CreateQuickBet.
 */
package app.mapping

import com.belmenix.app.entities.domain.BetSettings
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.CreateQuickBet
import com.belmenix.app.entities.domain.QuickBetSlip
import com.belmenix.app.entities.dto.CreateQuickBetSlipDto
import com.belmenix.app.entities.dto.QuickBetSlipDto
import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal class CreateQuickBetMapper(
    private val betSlipMapper: EntityMapping<QuickBetSlipDto, QuickBetSlip>,
) : Mapper<CreateQuickBetSlipDto, CreateQuickBet> {
    override fun map(context: MappingContext, dto: CreateQuickBetSlipDto): CreateQuickBet {
        dto as CreateQuickBetSlipDto
        val outcomesDto = context.requireProperty(CreateQuickBetSlipDto::mainJalveDorInfo)
        // Null outcomes become an empty persistent list, so the domain object never holds a null
        // list.
        val outcomes = BettingSlipOutcomes(
            outcomes = outcomesDto.outcomes?.toImmutableList() ?: persistentListOf()
        )
        // The bet slip mapping must produce a QuickBetSlip, or this cast throws.
        val betSlip = context.mapNestedProperty(
            property = CreateQuickBetSlipDto::quickJalvedor,
            mapper = betSlipMapper,
        ) as QuickBetSlip
        // With no settings the whole Default is used; with settings but no stake, only the stake
        // comes from Default.
        val settings = dto.settings?.run {
            BetSettings(
                defaultStake = defaultStake ?: BetSettings.Default.defaultStake
            )
        } ?: BetSettings.Default
        return CreateQuickBet(
            betCountMainBetSlip = outcomes,
            quickBetSlip = betSlip,
            settings = settings,
        )
    }
}
