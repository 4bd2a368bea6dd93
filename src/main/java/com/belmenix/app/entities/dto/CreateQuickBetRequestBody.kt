/*
 * Serializable request body that carries one outcome id for a quick bet.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateQuickBetRequestBody(val outcomeId: Int)
