/*
 * Carries a game URL and a fullscreen flag that may be null.
 */
package com.belmenix.app.entities.domain

data class GameDto(
    val gameUrl: String,
    val fullscreen: Boolean?
)
