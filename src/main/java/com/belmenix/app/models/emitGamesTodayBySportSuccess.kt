package com.belmenix.app.models

import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.GamesTodayDto
import com.belmenix.app.entities.dto.toDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts a [GamesTodayDto] with [Resource.Success] to [GamesToday] and emits a new [Resource.Success]
 * to the respective [collector].
 *
 * Will cause exception if [result] is any other than a [Resource.Success]
 */
private suspend fun emitGamesTodayBySportSuccess(
    collector: FlowCollector<Resource<GamesToday>>,
    result: Resource<GamesTodayDto>
) {
    // The cast throws ClassCastException for any resource other than Success, so callers must
    // check first; only Success data is mapped to the domain model.
    collector.emit(Resource.Success((result as Resource.Success).data.toDomain()))
}
