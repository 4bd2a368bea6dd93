package app.imageloader

import app.mapping.BannerMappers
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.dto.ForYouMediaDto

/** The banner of a For You media area: its content, mapped as any banner; a media area without content fails. */
class BannerMapper : Mapper<ForYouMediaDto, Banner> {
    override fun map(context: MappingContext, dto: ForYouMediaDto): Banner =
        context.mapNestedProperty(ForYouMediaDto::content, BannerMappers.bannerMapper)
}
