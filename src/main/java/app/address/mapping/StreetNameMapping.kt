/*
 * Converts a string into a StreetName through StreetName.ofString, calling fail when that returns
 * null.
 */
package app.address.mapping

import app.mapping2.EntityMapper
import com.belmenix.app.entities.domain.address.StreetName

val streetNameMapper = EntityMapper<String, StreetName> { nameString ->
    StreetName.ofString(nameString) ?: fail("The string is blank")
}
