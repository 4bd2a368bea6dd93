package app.sources

import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.addresssearch.Address
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId

/**
 * Every lookup goes through the given source; this class adds no behaviour of its own.
 */
class AddressSourceImpl(
    private val remoteGateway: ResourceSource<Address, AddressSearchMatchId>
) : AddressSource, ResourceSource<Address, AddressSearchMatchId> by remoteGateway
