/*
 * Holds one shared EntityMapping that turns a ForYouMediaDto into a Banner by pairing a
 * BannerMapper with the Banner class.
 */
package app.foryou3

import app.imageloader.BannerMapper
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.dto.ForYouMediaDto

internal object BannerMappers {

    internal val bannerMapper: EntityMapping<ForYouMediaDto, Banner> =
        EntityMapping(BannerMapper(), Banner::class.java)

}
