/*
 * Converts a string into a CityName through CityName.ofString, calling fail when that returns
 * null.
 */
package app.address.mapping

import app.mapping2.EntityMapper
import com.belmenix.app.entities.domain.address.CityName

val cityNameMapper = EntityMapper<String, CityName> { nameString ->
    CityName.ofString(nameString) ?: fail("The string is blank")
}
