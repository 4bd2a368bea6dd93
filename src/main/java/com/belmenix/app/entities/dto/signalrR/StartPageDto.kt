/*
 * Holds one map from string keys to StartPageEventGroupDto values.
 */
package com.belmenix.app.entities.dto.signalrR

data class StartPageDto(
    val groups: Map<String, StartPageEventGroupDto>
)
