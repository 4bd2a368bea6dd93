package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.FooterImageWithTitle
import com.belmenix.app.entities.domain.Partner
import com.belmenix.app.entities.dto.FooterImageDto
import com.belmenix.app.entities.dto.PartnerDto

/**
 * A footer image needs its URL; a missing link stays null and a missing size is 0.
 */
internal class FooterImageMapper : Mapper<FooterImageDto, FooterImageWithTitle> {
    override fun map(context: MappingContext, dto: FooterImageDto): FooterImageWithTitle = FooterImageWithTitle(
        imageUrl = context.requireProperty(FooterImageDto::imageurl),
        link = dto.linkurl,
        width = dto.imagewidth ?: 0,
        height = dto.imageheight ?: 0,
    )
}

/**
 * A partner group: its title and the logos that map.
 */
internal class PartnerMapper : Mapper<PartnerDto, Partner> {
    override fun map(context: MappingContext, dto: PartnerDto): Partner = Partner(
        title = dto.title,
        logos = context.mapNullableIterable(dto.logos, footerImageMapper),
    )
}
