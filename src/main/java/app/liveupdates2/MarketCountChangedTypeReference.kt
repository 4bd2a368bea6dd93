/*
 * Supplies a SignalR TypeReference for deserializing MarketCountChangedDto hub arguments.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.signalrR.update.MarketCountChangedDto
import com.microsoft.signalr.TypeReference

class MarketCountChangedTypeReference : TypeReference<MarketCountChangedDto>()
