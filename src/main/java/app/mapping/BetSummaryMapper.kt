/*
 * Builds a BetSummary by running both the cashout and the general lists of the DTO through the
 * shared summary-part mapper.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetSummary
import com.belmenix.app.entities.dto.BetSummaryDto

class BetSummaryMapper : Mapper<BetSummaryDto, BetSummary> {
    /**
     * Both lists use the same part mapper, so any change to part mapping affects cashouts and
     * general entries alike.
     */
    override fun map(context: MappingContext, dto: BetSummaryDto): BetSummary = BetSummary(
        cashouts = context.mapNullableIterable(dto.cashouts, BetMappings.betSummaryPartMapper),
        general = context.mapNullableIterable(dto.general, BetMappings.betSummaryPartMapper)
    )
}
