/*
 * Optional title and optional image list for a footer block, plus an optional integer height.
 */
package com.belmenix.app.entities.dto

data class FooterImageListContentDto(
    val title: String?,
    val images: List<FooterImageContentDto>?,
    val height: Int?
) {
}
