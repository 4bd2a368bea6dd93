/*
 * Converts a successful bestsellers result from its DTO list to domain objects with
 * toBestsellerDomainList and emits the new Success on the collector.
 */
package com.belmenix.app.models

import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BestsellerDto
import com.belmenix.app.entities.dto.toBestsellerDomainList
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<Resource<List<Bestseller>>>.emitBestsellerSuccess(
    result: Resource<List<BestsellerDto>>
) {
    // The caller must pass a Resource.Success, because any other subtype makes this cast throw
    // ClassCastException before anything is emitted.
    emit(
        value = Resource.Success(
            data = (result as Resource.Success<List<BestsellerDto>>)
                .data
                .toBestsellerDomainList()
        )
    )
}
