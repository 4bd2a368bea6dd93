/*
 * Describes one footer image by URL, an optional link, width and height.
 */
package com.belmenix.app.entities.domain

data class FooterImageWithTitle(
    val imageUrl: String,
    val link: String?,
    val width: Int,
    val height: Int,
)
