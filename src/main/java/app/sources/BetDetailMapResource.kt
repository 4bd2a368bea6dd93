/*
 * Maps a fetched bet detail overview resource to its domain form by passing the bet detail
 * overview mapper and the FailureReporter to mapToDomainWith.
 */
package app.sources

import app.mapping.BetMappings
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.dto.BetDetailOverviewDto

internal class BetDetailMapResource(
  private val mapper: FailureReporter,
) {

  operator fun invoke(resource: Resource<BetDetailOverviewDto>) =
    resource.mapToDomainWith(BetMappings.betDetailOverviewMapper, mapper)
}
