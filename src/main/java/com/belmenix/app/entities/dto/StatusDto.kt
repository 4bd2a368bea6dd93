/*
 * Pairs a numeric status id with its text; not marked serializable.
 */
package com.belmenix.app.entities.dto

import androidx.annotation.Keep

@Keep
data class StatusDto(val id: Int, val text: String)
