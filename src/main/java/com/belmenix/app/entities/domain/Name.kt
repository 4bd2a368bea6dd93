/*
 * Holds a name in three forms, each nullable; LiveEvent.title reads only text.
 */
package com.belmenix.app.entities.domain

data class Name(
    val text: String?,
    val shortName: String?,
    val longName: String?
)
