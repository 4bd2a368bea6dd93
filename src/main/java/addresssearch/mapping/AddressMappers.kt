/*
 * Holds one shared EntityMapping that pairs an AddressDtoConverter with the Address domain type,
 * for turning address DTOs into Address.
 */
package addresssearch.mapping

import app.di.AddressDtoConverter
import com.belmenix.app.entities.domain.addresssearch.Address
import com.belmenix.app.entities.dto.addresssearch.AddressDto
import app.mapping2.EntityMapping

public object AddressMappers {
  public val addressMapper: EntityMapping<AddressDto, Address> = EntityMapping(
    mapper = AddressDtoConverter(),
    domainEntityType = Address::class.java,
  )
}
