/*
 * Same fields as FooterText, but text and url cannot be null here.
 */
package com.belmenix.app.entities.domain

data class FooterTextContent(val text: String, val url: String, val openInBrowser: Boolean)
