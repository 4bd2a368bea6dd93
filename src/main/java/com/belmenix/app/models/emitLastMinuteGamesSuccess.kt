package com.belmenix.app.models

import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BestsellerDto
import com.belmenix.app.entities.dto.toBestsellerDomainList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts a [List]<[BestsellerDto]> with [Resource.Success] to [List]<[Bestseller]> and emits
 * a new [Resource.Success] to the respective [collector].
 *
 * Will throw an exception if the given [result] is a different [Resource] factory instance than
 * [Resource.Success].
 */
private suspend fun emitLastMinuteGamesSuccess(
    collector: FlowCollector<Resource<List<Bestseller>>>,
    result: Resource<List<BestsellerDto>>
) = collector.emit(
    Resource.Success((result as Resource.Success).data.toBestsellerDomainList())
)
