/*
 * Footer entry carrying an integer type alongside an optional image-list payload and an optional
 * text payload.
 */
package com.belmenix.app.entities.dto

data class FooterContentDto (
    val type: Int,
    val imageListContent: FooterImageListContentDto?,
    val textContent: FooterTextContentDto?
) {

}
