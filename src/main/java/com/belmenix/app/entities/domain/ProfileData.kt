/*
 * Holds one profile snapshot with nullable name, address, contact, region and occupation values,
 * plus the dialing codes and two flags, and derives a single display name from the name parts.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.address.CityName
import com.belmenix.app.entities.domain.address.PostalCode
import com.belmenix.app.entities.domain.address.StreetName
import kotlinx.collections.immutable.ImmutableList

data class ProfileData(
    val title: String?,
    val firstName: String?,
    val lastName: String?,
    val street: StreetName?,
    val postalCode: PostalCode?,
    val city: CityName?,
    val country: String?,
    val countryId: String?,
    val regionId: Int?,
    val hasRegionField: Boolean,
    val email: String?,
    val mobileDialCode: String?,
    val mobilePhoneNumber: String?,
    val dialingCodes: ImmutableList<Int>,
    val isSubmitAllowed: Boolean,
    val occupationFeatureData: OccupationFeatureData?,
) {
    /**
     * Blank parts are dropped and the rest are trimmed, then joined by one space; the result is
     * null when neither part remains, so firstName " Ana " with lastName "" gives "Ana".
     */
    val fullName: String?
        get() {
            val first = firstName?.takeIf { it.isNotBlank() }?.trim()
            val last = lastName?.takeIf { it.isNotBlank() }?.trim()
            return listOfNotNull(first, last)
                .joinToString(" ")
                .takeIf { it.isNotEmpty() }
        }
}
