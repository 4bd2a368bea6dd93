/*
 * Builds a live Market from a MarketDto: a missing main-bet flag becomes false, a missing name
 * becomes an empty title, and name text and outcomes go through shared mappers.
 */
package app.color

import com.belmenix.app.entities.domain.event.live.Market
import com.belmenix.app.entities.dto.live.MarketDto
import app.mapping.NameMappers
import app.mapping.liveOutcomes
import app.mapping2.Mapper
import app.mapping2.MappingContext

/**
 * Mapper that transforms a [MarketDto] into a [Market].
 */
class LiveMarketMapper() : Mapper<MarketDto, Market> {


    override fun map(mappingContext: MappingContext, source: MarketDto): Market {
        val dto = source as MarketDto
        // The id is cast to Number and narrowed with toInt, so any numeric id type is accepted and
        // a fractional one is truncated.
        val id = (mappingContext.requireProperty(MarketDto::id) as Number).toInt()
        val main = dto.mainBet ?: false
        val title = dto.name?.let { mappingContext.mapNullable(it, NameMappers.nameMapper) as String? } ?: ""
        val outcomes = mappingContext.mapNullableIterable(dto.outcomes, liveOutcomes)
        val render = mappingContext.requireProperty(MarketDto::render) as String
        return Market(id, main, title, outcomes, render)
    }


}
