package app.sources

import app.resource.cached.MapCachedResourceSource
import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.addresssearch.Address
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId

/**
 * Every lookup goes through the map cache; this class adds no behaviour of its own.
 */
class AddressSourceImpl(
    private val remoteGateway: MapCachedResourceSource<Address, AddressSearchMatchId>
) : AddressSource, ResourceSource<Address, AddressSearchMatchId> by remoteGateway
