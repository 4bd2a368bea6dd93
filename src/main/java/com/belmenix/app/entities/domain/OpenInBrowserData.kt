/*
 * Wraps one non-null URL string in an immutable value object.
 */
package com.belmenix.app.entities.domain

data class OpenInBrowserData(
    val url: String
)
