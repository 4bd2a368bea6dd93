/*
 * Supplies a SignalR TypeReference for deserializing StartPageEventGroupDto hub arguments.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.signalrR.StartPageEventGroupDto
import com.microsoft.signalr.TypeReference

class StartPageEventGroupTypeReference : TypeReference<StartPageEventGroupDto>()
