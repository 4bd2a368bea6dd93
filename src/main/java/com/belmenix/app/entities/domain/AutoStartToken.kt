/*
 * Wraps a single token string that may be null.
 */
package com.belmenix.app.entities.domain

internal data class AutoStartToken(
    val autoStartToken: String?
)
