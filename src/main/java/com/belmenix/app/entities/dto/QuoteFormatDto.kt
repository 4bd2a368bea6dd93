/*
 * Serializable pair of a nullable integer id and a nullable name.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuoteFormatDto(val id: Int?, val name: String?)
