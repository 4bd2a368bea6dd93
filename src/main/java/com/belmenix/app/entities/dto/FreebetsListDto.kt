/*
 * Serializable wrapper that holds a nullable list of FreebetDto entries under the key freebetList.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class FreebetsListDto(
    val freebetList: List<FreebetDto>?,
)
