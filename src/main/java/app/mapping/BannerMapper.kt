package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.dto.BannerDto
import kotlin.time.Duration.Companion.seconds

/**
 * The hero banner: its elements rotate every delaySeconds (zero when absent); elements that fail to
 * map are dropped.
 */
class BannerMapper : Mapper<BannerDto, Banner> {
    override fun map(context: MappingContext, dto: BannerDto): Banner = Banner(
        delay = (dto.delaySeconds ?: 0).seconds,
        elements = context.mapNullableIterable(dto.elements, BannerMappers.bannerElementMapper),
    )
}
