/*
 * Maps a fetched hot bet resource to its domain form by passing the hot bet mapper and the
 * FailureReporter to mapToDomainWith.
 */
package app.sources

import app.mapping.HotBetMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.dto.HotBetDto

internal class HotBetMapResource(
  private val mapper: FailureReporter,
) {

  operator fun invoke(resource: Resource<HotBetDto>) =
    resource.mapToDomainWith(HotBetMappers.hotBetMapper, mapper)
}
