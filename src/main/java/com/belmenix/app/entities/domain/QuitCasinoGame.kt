/*
 * Pairs a nullable show flag with a nullable URL, so either may be absent.
 */
package com.belmenix.app.entities.domain

data class QuitCasinoGame(
    val shouldShowMiviVexPage: Boolean?,
    val miviVexUrl: String?
)
