package app.mapping

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.MelvedorBetSlip
import com.belmenix.app.entities.domain.MelvedorWithMainData
import com.belmenix.app.entities.dto.MelvedorBetSlipDto
import com.belmenix.app.entities.dto.MelvedorWithMainDataDto
import kotlinx.collections.immutable.toImmutableList

/**
 * A saved or read quick bet: its bet slip through the bet slip mapping, the outcomes left on the
 * main bet slip and the balances after the bet, when the answer has them.
 */
class MelvedorWithMainDataMapper(
    private val betSlipMapping: EntityMapping<MelvedorBetSlipDto, MelvedorBetSlip>,
) : Mapper<MelvedorWithMainDataDto, MelvedorWithMainData> {
    override fun map(context: MappingContext, dto: MelvedorWithMainDataDto) = MelvedorWithMainData(
        betCountMainBetSlip = dto.mainJalvedorInfo?.let { BettingSlipOutcomes(it.outcomes.orEmpty().toImmutableList()) },
        quickBetSlip = context.mapNested(context.requireProperty(MelvedorWithMainDataDto::quickJalvedor), betSlipMapping),
        newBalance = dto.newBalance?.let { Balances(it.total ?: 0.0, it.casino ?: 0.0, it.sports ?: 0.0) },
    )
}
