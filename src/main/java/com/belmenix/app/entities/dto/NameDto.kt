/*
 * Carries a name in text, short and long forms, each possibly null.
 */
package com.belmenix.app.entities.dto

data class NameDto(
    val text: String?,
    val shortName: String?,
    val longName: String?
)
