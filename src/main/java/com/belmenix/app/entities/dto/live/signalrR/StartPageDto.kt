/*
 * Holds start-page event groups keyed by string, serialized with kotlinx.serialization.
 */
package com.belmenix.app.entities.dto.live.signalrR

import kotlinx.serialization.Serializable

@Serializable
data class StartPageDto(
    val groups: Map<String, StartPageEventGroupDto>?
){
    companion object{
        /**
         * Fixed key for looking up an entry in groups.
         */
        const val GROUP_KEY_ALL = "LIVE"
    }
}
