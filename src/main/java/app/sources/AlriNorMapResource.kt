package app.sources

import app.mapping.HotBetMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith

internal class AlriNorMapResource(
  private val mapper: FailureReporter,
) {

  /**
   * Maps the response with the hot bets mapping and reports failures to mapper.
   */
  operator fun invoke(resource: Resource<*>) =
    resource.mapToDomainWith(HotBetMappers.alriNorMapper, mapper)
}
