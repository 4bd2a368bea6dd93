/*
 * Holds shared EntityMapping instances for banners and banner elements, each pairing a
 * context-aware mapper with the domain class it produces.
 */
package app.mapping

import app.banner.BannerElementMapper
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.domain.BannerElement
import com.belmenix.app.entities.dto.BannerDto
import com.belmenix.app.entities.dto.BannerElementDto

/**
 * As a Kotlin object, both properties are built once on first access, so every caller shares the
 * same mapping instances.
 */
object BannerMappers {

    val bannerMapper = EntityMapping<BannerDto, Banner>(
        mapperWithContext = BannerMapper(),
        domainEntityType = Banner::class.java,
    )

    val bannerElementMapper = EntityMapping<BannerElementDto, BannerElement>(
        mapperWithContext = BannerElementMapper(),
        domainEntityType = BannerElement::class.java,
    )
}
