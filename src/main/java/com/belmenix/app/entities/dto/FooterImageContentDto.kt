/*
 * Footer image with optional image and target links, a nullable external-open flag and a height
 * factor.
 */
package com.belmenix.app.entities.dto

data class FooterImageContentDto(
    val imageUrl: String?,
    val targetUrl: String?,
    val openExtern: Boolean?,
    val heightFactor: Double?
) {
}
