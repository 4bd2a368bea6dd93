/*
 * Builds a prematch Market from its DTO. It uses the required id, a title that falls back to an
 * empty string, and outcomes mapped through the shared outcomes mapper.
 */
package app.color

import com.belmenix.app.entities.domain.event.prematch.Market
import com.belmenix.app.entities.dto.prematch.MarketDto
import app.mapping.outcomes
import app.mapping2.Mapper
import app.mapping2.MappingContext

/**
 * Mapper that transforms a [MarketDto] into a [Market].
 */
class PrematchMarketMapper() : Mapper<MarketDto, Market> {


    override fun map(mappingContext: MappingContext, source: MarketDto): Market {
        val dto = source as MarketDto
        // The id is cast to Number and then passed through toInt, so a fractional id is truncated.
        val id = (mappingContext.requireProperty(MarketDto::id) as Number).toInt()
        val title = dto.name ?: ""
        val outcomes = mappingContext.mapNullableIterable(dto.outcomes, outcomes)
        return Market(id, title, outcomes)
    }


}
