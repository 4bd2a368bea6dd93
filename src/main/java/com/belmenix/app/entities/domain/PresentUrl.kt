/*
 * Holds one URL string, which may be null, as a value object.
 */
package com.belmenix.app.entities.domain

data class PresentUrl(
    val url: String?
)
