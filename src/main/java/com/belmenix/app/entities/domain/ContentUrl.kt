/*
 * Pairs a name with a URL and an openExtern flag, all required.
 */
package com.belmenix.app.entities.domain

data class ContentUrl(
    val name: String,
    val url: String,
    val openExtern: Boolean,
)
