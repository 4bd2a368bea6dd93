/*
 * Supplies SignalR with the LiveEventDto type for deserializing live event payloads.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.LiveEventDto
import com.microsoft.signalr.TypeReference

class LiveEventTypeReference2 : TypeReference<LiveEventDto>()
