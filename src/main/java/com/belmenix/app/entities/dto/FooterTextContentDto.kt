/*
 * Footer text with an optional link and a nullable flag for opening that link in a browser.
 */
package com.belmenix.app.entities.dto

data class FooterTextContentDto(
    val text: String?,
    val url: String?,
    val openInBrowser: Boolean?
) {
}
