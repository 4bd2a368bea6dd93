/*
 * Supplies a SignalR TypeReference for deserializing OutcomeChangedDto hub arguments.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.signalrR.update.OutcomeChangedDto
import com.microsoft.signalr.TypeReference

class OutcomeChangedTypeReference : TypeReference<OutcomeChangedDto>()
