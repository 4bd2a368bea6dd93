/*
 * Holds a session, odds boost events and market filters, and maps them to UI models when run.
 */
package app.home.async

import app.oddsboost.OddsBoostMapper
import com.belmenix.app.entities.domain.Session

class OddsBoostContinuation(private val session: Session?, private val list: List<OddsBoostEvent>?, private val sets: Set<EventWithMarketFilter>?) {
  fun run(): List<OddsBoostUiModel> {
    return OddsBoostMapper.toOddsBoostUiModelsForSession(list, session, sets)
  }
}
