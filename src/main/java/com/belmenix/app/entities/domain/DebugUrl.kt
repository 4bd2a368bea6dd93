/*
 * Holds a name paired with a URL string, compared by value.
 */
package com.belmenix.app.entities.domain

data class DebugUrl(val name: String, val url: String)
