/*
 * Builds a template market from a market DTO by placing each mapped outcome into the builder at
 * its own row and column.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.prematch.TemplateMarket
import com.belmenix.app.entities.dto.prematch.MarketDto

class TemplateMarketMapper : Mapper<MarketDto, TemplateMarket> {
    override fun map(context: MappingContext, dto: MarketDto): TemplateMarket {
        dto as MarketDto
        with(TemplateMarket.Builder(context.requireProperty(MarketDto::id).toInt())) {
            context.mapNullableIterable(dto.outcomes, outcomes).forEach {
                // Each outcome is placed by its own row and column values.
                addOutcome(it, it.row, it.column)
            }
            return build()
        }
    }
}
