/*
 * Carries an outcome update whose lock, odd, order, up and deletion fields may each be null.
 */
package com.belmenix.app.entities.dto.live.signalrR.update

data class OutcomeChangedDto(
    val locked: Boolean?,
    val odd: Int?,
    val order: Int?,
    val up: Boolean?,
    val isDeleted: Boolean?
)
