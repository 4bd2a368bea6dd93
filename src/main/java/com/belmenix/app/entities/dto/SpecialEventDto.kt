package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * A special event with the URL of its page.
 */
@Serializable
data class SpecialEventDto(
    /** Special event type code. */
    val type: Int?,

    /** URL of the special event page. */
    val specialEventUrl: String?
)
