/*
 * Holds profile update input as a kotlinx-serializable value; every field may be null except
 * IsAddressEdited, which must always be given.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProfileUpdateDataDto(
    val street: String?,
    val postcode: String?,
    val city: String?,
    val regionId: Int?,
    val email: String?,
    val mobileDialCode: String?,
    val mobilePhoneNumber: String?,
    val selectedOccupation: Int?,
    val otherOccupation: String?,
    val IsAddressEdited: Boolean
)
