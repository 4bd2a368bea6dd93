/*
 * Footer image with every field nullable; it derives openExtern from targetUrl and overrides
 * toString to include it.
 */
package com.belmenix.app.entities.domain

data class FooterImage(
    val title: String?,
    val imageUrl: String?,
    val targetUrl: String?,
    val width: Int?,
    val heightFactor: Double?
) {

    /**
     * True when targetUrl starts with "http", so "https" counts too; a null targetUrl gives false.
     */
    val openExtern
        get() = targetUrl?.startsWith("http") ?: false

    override fun toString(): String =
        "FooterImage(title=$title, imageUrl=$imageUrl, targetUrl=$targetUrl, width=$width, heightFactor=$heightFactor, openExtern=$openExtern)"
}
