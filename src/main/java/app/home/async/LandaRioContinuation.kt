package app.home.async

import app.landario.LandaRioMapper
import com.belmenix.app.entities.domain.Session

class LandaRioContinuation(private val session: Session?, private val list: List<LandaRioEvent>?, private val sets: Set<EventWithMarketFilter>?) {
  fun run(): List<LandaRioData> {
    // Session, list and filters are passed through as given, nulls included.
    return LandaRioMapper.toLandaRioDataForSession(list, session, sets)
  }
}
