/*
 * Supplies SignalR with the ScoreDto type for deserializing score payloads.
 */
package app.liveupdates2

import com.belmenix.app.entities.dto.live.ScoreDto
import com.microsoft.signalr.TypeReference

class ScoreTypeReference : TypeReference<ScoreDto>()
