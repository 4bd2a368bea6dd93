/*
 * Data holder for a nullable list of FreebetDto under sportsbook.
 */
package com.belmenix.app.entities.dto

data class SportsbookDto(
    val sportsbook: List<FreebetDto>?,
)
