/*
 * Re-emits a bestsellers DTO result as a domain-typed result without converting any data.
 */
package com.belmenix.app.models

import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BestsellerDto
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<Resource<List<Bestseller>>>.emitBestsellerResource(
    result: Resource<List<BestsellerDto>>,
) {
    // Generic types are erased, so this cast checks nothing at runtime and the same object is
    // emitted unchanged.
    emit(value = result as Resource<List<Bestseller>>)
}
