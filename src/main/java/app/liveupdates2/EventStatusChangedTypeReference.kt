/*
 * Subclasses TypeReference with EventStatusChangedDto, giving SignalR that generic type at
 * runtime.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.signalrR.update.EventStatusChangedDto
import com.microsoft.signalr.TypeReference

class EventStatusChangedTypeReference : TypeReference<EventStatusChangedDto>()
