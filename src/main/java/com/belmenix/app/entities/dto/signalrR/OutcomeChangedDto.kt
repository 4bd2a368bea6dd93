/*
 * Holds an outcome's required odd and order integers plus three nullable flags.
 */
package com.belmenix.app.entities.dto.signalrR

data class OutcomeChangedDto(
    val locked: Boolean?,
    val odd: Int,
    val order: Int,
    val up: Boolean?,
    val isDeleted: Boolean?
)
