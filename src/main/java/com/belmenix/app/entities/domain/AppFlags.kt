/*
 * Wraps a single forced update version string, kept as text.
 */
package com.belmenix.app.entities.domain

internal data class AppFlags(
    val forcedUpdateVersion: String
)
