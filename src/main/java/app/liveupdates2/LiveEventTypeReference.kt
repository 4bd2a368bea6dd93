/*
 * Supplies a SignalR TypeReference for deserializing LiveEventDto hub arguments.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.LiveEventDto
import com.microsoft.signalr.TypeReference

class LiveEventTypeReference : TypeReference<LiveEventDto>()
