package app.mapping

import app.color.LiveMarketMapper
import app.color.PrematchMarketMapper
import com.belmenix.app.entities.domain.event.live.Market
import com.belmenix.app.entities.domain.event.prematch.Market as PrematchMarket
import com.belmenix.app.entities.domain.event.prematch.TemplateMarket
import com.belmenix.app.entities.dto.live.MarketDto
import com.belmenix.app.entities.dto.prematch.MarketDto as PrematchMarketDto
import app.mapping2.Mapper

object MarketMappings {

    /**
     * Live and prematch MarketDto are separate classes, so each mapper takes its own DTO type.
     */
    val liveMarketMapper: Mapper<MarketDto, Market> = Mapper(LiveMarketMapper(), Market::class.java)
    val prematchMarketMapper: Mapper<PrematchMarketDto, PrematchMarket> =
        Mapper(PrematchMarketMapper(), PrematchMarket::class.java)
    /**
     * Reads the same prematch DTO as prematchMarketMapper but produces a TemplateMarket.
     */
    val templateMarketMapper: Mapper<PrematchMarketDto, TemplateMarket> =
        Mapper(TemplateMarketMapper(), TemplateMarket::class.java)
}
