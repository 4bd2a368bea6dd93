/*
 * Holds a named group of live events with a count that is supplied separately, not derived from
 * the list.
 */
package com.belmenix.app.entities.dto.signalrR

import com.belmenix.app.entities.dto.LiveEventDto

data class StartPageEventGroupDto(val name: String, val count: Int, val events: List<LiveEventDto>)
