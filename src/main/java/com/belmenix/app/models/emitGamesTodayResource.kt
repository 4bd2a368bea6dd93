package com.belmenix.app.models

import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.GamesTodayDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [resource] to [collector] as a [GamesToday] Resource.
 */
private suspend fun emitGamesTodayResource(
    collector: FlowCollector<Resource<GamesToday>>,
    resource: Resource<GamesTodayDto>
) = collector.emit(resource as Resource<GamesToday>)
