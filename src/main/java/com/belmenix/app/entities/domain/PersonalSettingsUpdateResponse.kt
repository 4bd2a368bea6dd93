/*
 * Models the two outcomes of a settings update, and each outcome carries a message string.
 */
package com.belmenix.app.entities.domain

sealed class PersonalSettingsUpdateResponse {

    data class Success(val message: String) : PersonalSettingsUpdateResponse()

    data class InvalidStake(val message: String) : PersonalSettingsUpdateResponse()
}
