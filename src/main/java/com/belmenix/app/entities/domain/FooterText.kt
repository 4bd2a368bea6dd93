/*
 * Footer text and link, both nullable, with a flag for opening in the browser.
 */
package com.belmenix.app.entities.domain

data class FooterText(
    val text: String?,
    val url: String?,
    val openInBrowser: Boolean
)
