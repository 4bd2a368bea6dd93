/*
 * Response with a status string and an optional error message, which defaults to null when
 * omitted.
 */
package com.belmenix.app.entities.dto

data class BettingSlipChangedResponseDto(
        val status: String,
        val errorMessage: String? = null,
)
