/*
 * Maps an address DTO resource to domain form with addressMapper, sending failures to
 * failureReporter.
 */
package app.sources

import addresssearch.mapping.AddressMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.dto.addresssearch.AddressDto

class AddressResourceMapper(private val failureReporter: FailureReporter) {
    /**
     * Unchecked under erasure: callers must pass a resource holding AddressDto.
     */
    @Suppress("UNCHECKED_CAST")
    fun map(resource: Resource<*>): Resource<*> = (resource as Resource<AddressDto>).mapToDomainWith(AddressMappers.addressMapper, failureReporter)
}
