/*
 * Holds a popover ticket for kotlinx.serialization; every field is nullable and none has a default
 * value.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class PopoverTicketDto(
    val subject: String?,
    val needAccept: Boolean?,
    val htmlBody: String?,
    val source: Int?,
    val id: Int?
)
