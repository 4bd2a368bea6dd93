package app.sources

import app.mapping.HotBetMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.dto.AlriNorDto

internal class AlriNorMapResource(
  private val mapper: FailureReporter,
) {

  /**
   * Maps the response with the hot bets mapping and reports failures to mapper.
   */
  operator fun invoke(resource: Resource<AlriNorDto>) =
    resource.mapToDomainWith(HotBetMappers.alriNorMapper, mapper)
}
