/*
 * Maps a prematch template DTO to a domain template with a key, a name, optional info text and a
 * single market.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.prematch.Template
import com.belmenix.app.entities.dto.prematch.TemplateDto

/**
 * A template shows its first market as a grid of outcomes.
 */
class TemplateMapper : Mapper<TemplateDto, Template> {
    /**
     * Only the first entry of markets is used. An empty list fails the mapping, and any later
     * markets are dropped.
     */
    override fun map(context: MappingContext, dto: TemplateDto): Template = Template(
        key = context.requireProperty(TemplateDto::id),
        name = context.requireProperty(TemplateDto::name),
        infoText = dto.infoText,
        market = context.mapNested(
            context.requireProperty(TemplateDto::markets).firstOrNull() ?: context.fail("The template has no market"),
            MarketMappings.templateMarketMapper,
        ),
    )
}
