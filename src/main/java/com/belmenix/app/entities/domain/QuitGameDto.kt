/*
 * Pairs a nullable show flag with a nullable miviVex URL string.
 */
package com.belmenix.app.entities.domain

data class QuitGameDto(
    val shouldShowMiviVexPage: Boolean?,

    val miviVexUrl: String?
)
