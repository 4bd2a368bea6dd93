package app.sources

import addresssearch.mapping.AddressMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith

class AddressResourceMapper(private val failureReporter: FailureReporter) {
    /**
     * Converts the resource with the address mapper, handing over failureReporter.
     */
    fun map(resource: Resource<*>): Resource<*> = resource.mapToDomainWith(AddressMappers.addressMapper, failureReporter)
}
