package com.belmenix.app.entities.dto.addresssearch

import kotlinx.serialization.Serializable

/**
 * One address search result. All fields may be null, and a null isContainer is distinct from
 * false.
 */
@Serializable
data class AddressSearchMatchDto(
    /**
     * Identifier of the match
     */
    val id: String?,

    /**
     * Full address text
     */
    val addressText: String?,

    /**
     * Additional description or label
     */
    val description: String?,

    /**
     * Whether this match is a container
     */
    val isContainer: Boolean?
)
