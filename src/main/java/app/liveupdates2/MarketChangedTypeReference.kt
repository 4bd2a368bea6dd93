/*
 * Supplies a SignalR TypeReference for deserializing MarketChangedDto hub arguments.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.signalrR.update.MarketChangedDto
import com.microsoft.signalr.TypeReference

class MarketChangedTypeReference : TypeReference<MarketChangedDto>()
