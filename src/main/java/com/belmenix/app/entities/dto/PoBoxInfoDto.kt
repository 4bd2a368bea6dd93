/*
 * Serializable wrapper holding one nullable city value, with no default.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class PoBoxInfoDto(val city: String?)
