/*
 * Passes a GamesTodayDto resource straight on to a GamesToday collector, without mapping its data.
 */
package com.belmenix.app.models

import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.GamesTodayDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [resource] to [collector] as a [GamesToday] Resource.
 */
private suspend fun emitGamesTodayBySportResource(
    collector: FlowCollector<Resource<GamesToday>>,
    resource: Resource<GamesTodayDto>
) {
    // Generic types are erased at runtime, so this cast checks nothing and the same object is
    // emitted.
    collector.emit(resource as Resource<GamesToday>)
}
