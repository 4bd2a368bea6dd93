/*
 * Loads one banner area by the skeleton element's area id and wraps each value the load emits in a
 * feed banner that keeps the skeleton element's id, so the banner follows the state of its own
 * load.
 */
package app.foryou4

import com.belmenix.app.entities.domain.foryou.ForYouElement
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import app.utils.flowresource.produceResourceFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.sources.BannerSource

fun assembleSkeletonBanner(
    bannerSource: BannerSource,
    banner: ForYouSkeletonElement.Banner,
): Flow<ForYouElement.Banner> =
    produceResourceFlow { bannerSource.get(banner.areaId) }
        .map { ForYouElement.Banner(banner.id, it) }
