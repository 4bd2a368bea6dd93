/*
 * Holds a status string and an error message that defaults to null.
 */
package com.belmenix.app.entities.domain

data class BettingSlipChangedResponse(
    val status: String,
    val errorMessage: String? = null,
)
