/*
 * Converts the ForYou content DTO resource, imported here under the ForYouSkeletonDto alias, into
 * a domain ForYouSkeleton. It does so through mapToDomainWith, using skeletonMapper and the
 * injected failure reporter.
 */
package app.sources

import app.foryou3.ForYouSkeletonMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.domain.foryou.ForYouSkeleton
import com.belmenix.app.entities.dto.ForYouContentDto as ForYouSkeletonDto

class ForYouSkeletonSourceMapper(
    private val fetcher: FailureReporter,
) {

    suspend operator fun invoke(resource: Resource<ForYouSkeletonDto>): Resource<ForYouSkeleton> =
        resource.mapToDomainWith(
            ForYouSkeletonMappers.skeletonMapper,
            fetcher,
        )
}
