/*
 * Describes a language by display and culture name; flag and id may be null.
 */
package com.belmenix.app.entities.domain

data class CurrentLanguageInfo(
    val displayName: String,
    val cultureName: String,
    val flag: String?,
    val isCurrentLanguage: Boolean,
    val id: Long?
)
