package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.OddsFormatWithName
import com.belmenix.app.entities.dto.QuoteFormatDto

/**
 * An odds format the user can choose, by its code (see oddsFormatDomain) and display name.
 */
class QuoteFormatMapper : Mapper<QuoteFormatDto, OddsFormatWithName> {
    override fun map(context: MappingContext, dto: QuoteFormatDto): OddsFormatWithName = OddsFormatWithName(
        format = context.requireProperty(QuoteFormatDto::id).oddsFormatDomain,
        name = context.requireProperty(QuoteFormatDto::name),
    )
}
