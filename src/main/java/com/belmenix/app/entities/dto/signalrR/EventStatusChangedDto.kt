/*
 * Pairs a non-null gameTime string with an optional status.
 */
package com.belmenix.app.entities.dto.signalrR

import com.belmenix.app.entities.dto.StatusDto

data class EventStatusChangedDto(
    val gameTime: String,
    val status: StatusDto?
)
