/*
 * Requests ForYou media for the given area id, always passing true.
 */
package app.sources

import app.api2.AppApi

internal suspend fun ForYouBannerLoader(
        api: AppApi,
        areaId: Int
) = api.getForYouMedia(areaId, true)
