/*
 * Username check result, where proposedUsernames defaults to null when no alternatives are passed.
 */
package com.belmenix.app.entities.domain

data class UserNameValidation(val isValid: Boolean, val proposedUsernames: List<String>? = null)
