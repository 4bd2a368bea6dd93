/*
 * Supplies a SignalR TypeReference for deserializing MarketDto hub arguments.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.MarketDto
import com.microsoft.signalr.TypeReference

class MarketTypeReference : TypeReference<MarketDto>()
