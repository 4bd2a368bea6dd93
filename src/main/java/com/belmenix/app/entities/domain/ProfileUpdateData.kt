/*
 * Carries the values a profile update sends: address parts, email, mobile dial code and number,
 * region, and an optional occupation choice.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.address.CityName
import com.belmenix.app.entities.domain.address.PostalCode
import com.belmenix.app.entities.domain.address.StreetName

/**
 * addressSource is the only non-null field, so every update must name a ProfileAddressSource.
 */
data class ProfileUpdateData(
    val street: StreetName?,
    val postalCode: PostalCode?,
    val city: CityName?,
    val email: String?,
    val mobileDialCode: String?,
    val mobilePhoneNumber: String?,
    val regionId: Int?,
    val addressSource: ProfileAddressSource,
    val selectedOccupation: SelectedOccupation?,
)
