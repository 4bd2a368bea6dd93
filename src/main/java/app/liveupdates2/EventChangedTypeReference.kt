/*
 * Supplies SignalR with the EventChangedDto type for deserializing event-change payloads.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.signalrR.update.EventChangedDto
import com.microsoft.signalr.TypeReference

class EventChangedTypeReference : TypeReference<EventChangedDto>()
