package com.belmenix.app.models

import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BestsellerDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [resource] to [collector] as a [List]<[Bestseller]> Resource.
 */
private suspend fun emitLastMinuteGamesResource(
    collector: FlowCollector<Resource<List<Bestseller>>>,
    resource: Resource<List<BestsellerDto>>
) = collector.emit(resource as Resource<List<Bestseller>>)
