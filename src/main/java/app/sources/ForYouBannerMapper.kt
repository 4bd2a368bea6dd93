package app.sources

import app.foryou3.BannerMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith

/**
 * Converts the loaded resource with the banner mapper, passing mapping failures to
 * failureReporter.
 */
internal suspend fun ForYouBannerMapper(resource: Resource<*>, failureReporter: FailureReporter): Resource<*> =
    resource.mapToDomainWith(BannerMappers.bannerMapper, failureReporter)
