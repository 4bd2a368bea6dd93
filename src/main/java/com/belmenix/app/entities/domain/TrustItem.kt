/*
 * Holds HTML text with an image URL and its integer width and height.
 */
package com.belmenix.app.entities.domain

data class TrustItem(
    val textHtml: Html,
    val imageUrl: String,
    val width: Int,
    val height: Int,
)
