/*
 * A resource source that yields an Address for each AddressSearchMatchId key.
 */
package app.sources

import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.addresssearch.Address
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId

interface AddressSource : ResourceSource<Address, AddressSearchMatchId>
