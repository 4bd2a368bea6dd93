package app.mapping

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.QuickBetSlip
import com.belmenix.app.entities.domain.QuickBetWithMainData
import com.belmenix.app.entities.dto.QuickBetSlipDto
import com.belmenix.app.entities.dto.QuickBetWithMainDataDto
import kotlinx.collections.immutable.toImmutableList

/**
 * A saved or read quick bet: its bet slip through the bet slip mapping, the outcomes left on the
 * main bet slip and the balances after the bet, when the answer has them.
 */
class QuickBetWithMainDataMapper(
    private val betSlipMapping: EntityMapping<QuickBetSlipDto, QuickBetSlip>,
) : Mapper<QuickBetWithMainDataDto, QuickBetWithMainData> {
    override fun map(context: MappingContext, dto: QuickBetWithMainDataDto) = QuickBetWithMainData(
        betCountMainBetSlip = dto.mainJalvedorInfo?.let { BettingSlipOutcomes(it.outcomes.orEmpty().toImmutableList()) },
        quickBetSlip = context.mapNested(context.requireProperty(QuickBetWithMainDataDto::quickJalvedor), betSlipMapping),
        newBalance = dto.newBalance?.let { Balances(it.total ?: 0.0, it.casino ?: 0.0, it.sports ?: 0.0) },
    )
}
