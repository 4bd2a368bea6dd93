package app.banner

import app.mapping.MarketMappings
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BannerElement
import com.belmenix.app.entities.domain.BannerType
import com.belmenix.app.entities.domain.DeeplinkUri.Companion.toDeeplinkUriOrNull
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.dto.BannerElementDto

/**
 * One hero banner element. Type 0 is an image banner, which needs its image and opens its app link
 * (a belmenix:// deep link; any other link is ignored) or else its target URL; other types show an
 * event and need its ID.
 */
class BannerElementMapper : Mapper<BannerElementDto, BannerElement> {
    override fun map(context: MappingContext, dto: BannerElementDto): BannerElement {
        val type = if (context.requireProperty(BannerElementDto::type) == 0) BannerType.Image else BannerType.Other
        return BannerElement(
            type = type,
            imageUrl = if (type == BannerType.Image) context.requireProperty(BannerElementDto::imageUrl) else dto.imageUrl.orEmpty(),
            targetUrl = dto.targetUrl.orEmpty(),
            deeplinkUri = dto.appUrl?.toDeeplinkUriOrNull(),
            width = context.requireProperty(BannerElementDto::width),
            height = context.requireProperty(BannerElementDto::height),
            header = dto.header,
            body1 = dto.body1,
            body2 = dto.body2,
            middleBody1 = dto.middleBody1,
            middleBody2 = dto.middleBody2,
            showCountdown = dto.showCountdown ?: false,
            eventStart = dto.eventStart,
            market = dto.market?.let { context.mapNullable(it, MarketMappings.prematchMarketMapper) },
            // The DTO's default event ID 0 means no event, which only an image banner may lack.
            eventId = dto.eventId?.takeIf { it != 0 }?.let { EventId.ofInt(it) ?: context.fail("The event ID $it is invalid") }
                ?: if (type == BannerType.Image) null else context.fail("The event banner has no event ID"),
            isLive = dto.isLive ?: false,
            score = dto.score,
            gameTime = dto.gameTime,
            gameStatus = dto.gameStatus,
            oddsType = dto.oddType,
        )
    }
}
