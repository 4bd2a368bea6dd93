package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.base.Resource

/**
 * Requests ForYou media for areaId; the second argument is always true here.
 */
internal suspend fun ForYouBannerLoader(
        api: AppApi,
        areaId: Int
): Resource<*> = api.getForYouMedia(areaId, true)
