/*
 * Converts a string into a PostalCode through PostalCode.ofString, calling fail when that returns
 * null.
 */
package app.address.mapping

import app.mapping2.EntityMapper
import com.belmenix.app.entities.domain.address.PostalCode

val postalCodeMapper = EntityMapper<String, PostalCode> { codeString ->
    PostalCode.ofString(codeString) ?: fail("The string is blank")
}
