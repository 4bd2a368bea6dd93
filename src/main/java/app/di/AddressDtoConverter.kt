/*
 * Converts an address DTO into the domain Address by mapping postal code, city and street, each
 * through its own nested mapper on the shared mapping context.
 */
package app.di

import app.address.mapping.cityNameMapper
import app.address.mapping.postalCodeMapper
import app.address.mapping.streetNameMapper
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.addresssearch.Address
import com.belmenix.app.entities.dto.addresssearch.AddressDto

/**
 * An address needs all three parts; each is normalized by its own mapper.
 */
class AddressDtoConverter : Mapper<AddressDto, Address> {
    /**
     * Each part is passed as a property reference, so MappingContext receives both the DTO field
     * and the mapper for that part.
     */
    override fun map(context: MappingContext, dto: AddressDto): Address = Address(
        postalCode = context.mapNestedProperty(AddressDto::postCode, postalCodeMapper),
        city = context.mapNestedProperty(AddressDto::city, cityNameMapper),
        street = context.mapNestedProperty(AddressDto::street, streetNameMapper),
    )
}
