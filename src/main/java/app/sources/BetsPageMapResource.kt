/*
 * Maps a fetched bets page resource to its domain form by passing the bets page mapper and the
 * FailureReporter to mapToDomainWith.
 */
package app.sources

import app.mapping.BetsPageMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.dto.BetsPageDto

internal class BetsPageMapResource(
  private val mapper: FailureReporter,
) {

  operator fun invoke(resource: Resource<BetsPageDto>) =
    resource.mapToDomainWith(BetsPageMappers.betsPageMapper, mapper)
}
