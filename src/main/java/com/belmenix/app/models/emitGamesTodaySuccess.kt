package com.belmenix.app.models

import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.GamesTodayDto
import com.belmenix.app.entities.dto.toDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts a [GamesTodayDto] with [Resource.Success] to [GamesToday] and emits a new [Resource.Success]
 * to the respective [collector].
 */
private suspend fun emitGamesTodaySuccess(
    collector: FlowCollector<Resource<GamesToday>>,
    result: Resource<GamesTodayDto>
) = collector.emit(Resource.Success((result as Resource.Success).data.toDomain()))
