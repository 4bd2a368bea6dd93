/*
 * Pairs an odds display format with a name string for it.
 */
package com.belmenix.app.entities.domain

data class OddsFormatWithName(
    val format: OddsFormat,
    val name: String,
)
