/*
 * Holds the same text and link fields as FooterTextContentDto, except that openInBrowser is
 * non-null here.
 */
package com.belmenix.app.entities.dto

data class FooterTextDto(
    val text: String?,
    val url: String?,
    val openInBrowser: Boolean
)
