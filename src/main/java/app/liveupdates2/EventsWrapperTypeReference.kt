/*
 * Subclasses TypeReference with EventsWrapperDto, giving SignalR that generic type at runtime.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.signalrR.EventsWrapperDto
import com.microsoft.signalr.TypeReference

class EventsWrapperTypeReference : TypeReference<EventsWrapperDto>()
