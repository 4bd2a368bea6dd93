/*
 * Serializable pair of nullable integers: a submission state and a delay.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubmitInfoDto(
    val submissionState: Int?,
    val delay: Int?,
)
