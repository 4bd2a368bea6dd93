/*
 * Holds one Change per event detail field, so each field can be kept or replaced independently.
 */
package app.change

import com.belmenix.app.entities.domain.event.live.Sport
import com.belmenix.app.entities.domain.event.live.Status
import java.time.Instant

data class EventDetailsChange(
  val isLive: Change<Boolean>,
  val name: Change<String>,
  val status: Change<Status>,
  val sport: Change<Sport>,
  val start: Change<Instant>,
  val streamAvailable: Change<Boolean>,
  val visualizationEnabled: Change<Boolean>,
)
