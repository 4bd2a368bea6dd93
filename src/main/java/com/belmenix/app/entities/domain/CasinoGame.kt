/*
 * Pairs a game URL with a fullscreen flag that may be null.
 */
package com.belmenix.app.entities.domain

data class CasinoGame(
    val gameUrl: String,
    val fullscreen: Boolean?
)
