package com.belmenix.app.entities.dto.addresssearch

import kotlinx.serialization.Serializable

/**
 * Every field may be null, so callers must handle partial addresses.
 */
@Serializable
data class AddressDto(
    /**
     * Postal code
     */
    val postCode: String?,

    /**
     * City name
     */
    val city: String?,

    /**
     * Street address
     */
    val street: String?
)
