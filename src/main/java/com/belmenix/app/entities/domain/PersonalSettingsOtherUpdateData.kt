/*
 * Holds an integer time zone and a string value that sit beside the main selections.
 */
package com.belmenix.app.entities.domain

data class PersonalSettingsOtherUpdateData(
    val timeZone: Int,
    val bettingSlipAfterSubmit: String
)
