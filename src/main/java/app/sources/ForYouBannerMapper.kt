/*
 * Converts a fetched ForYouMediaDto resource into a Banner resource with
 * BannerMappers.bannerMapper. Mapping failures go to the given failure reporter, and the
 * resource's state is carried through the mapping.
 */
package app.sources

import app.foryou3.BannerMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.dto.ForYouMediaDto

internal suspend fun ForYouBannerMapper(resource: Resource<ForYouMediaDto>, failureReporter: FailureReporter): Resource<Banner> =
    resource.mapToDomainWith(BannerMappers.bannerMapper, failureReporter)
