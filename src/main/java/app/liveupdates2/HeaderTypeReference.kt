/*
 * Subclasses TypeReference with HeaderDto, giving SignalR that generic type at runtime.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.signalrR.HeaderDto
import com.microsoft.signalr.TypeReference

class HeaderTypeReference : TypeReference<HeaderDto>()
