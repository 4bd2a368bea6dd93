/*
 * Builds the EntityMapping instances for markets, one per target domain type, all created together
 * on first access to this object.
 */
package app.mapping

import app.color.LiveMarketMapper
import app.color.PrematchMarketMapper
import com.belmenix.app.entities.domain.event.live.Market
import com.belmenix.app.entities.domain.event.prematch.Market as PrematchMarket
import com.belmenix.app.entities.domain.event.prematch.TemplateMarket
import com.belmenix.app.entities.dto.live.MarketDto
import com.belmenix.app.entities.dto.prematch.MarketDto as PrematchMarketDto
import app.mapping2.EntityMapping

object MarketMappings {

    val liveMarketMapper: EntityMapping<MarketDto, Market> = EntityMapping(LiveMarketMapper(), Market::class.java)
    /**
     * The prematch MarketDto feeds two mappings: this one to PrematchMarket and
     * templateMarketMapper to TemplateMarket, each through its own mapper.
     */
    val prematchMarketMapper: EntityMapping<PrematchMarketDto, PrematchMarket> =
        EntityMapping(PrematchMarketMapper(), PrematchMarket::class.java)
    val templateMarketMapper: EntityMapping<PrematchMarketDto, TemplateMarket> =
        EntityMapping(TemplateMarketMapper(), TemplateMarket::class.java)
}
