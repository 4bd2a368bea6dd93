package app.home.async

import app.alrinor.AlriNorData
import app.alrinor.toAlriNorData
import com.belmenix.app.entities.domain.AlriNor
import com.belmenix.app.entities.domain.Session

class AlriNorFunction(private val receiver: HomeStateManager) {
  suspend operator fun invoke(p0: AlriNor?, p1: Session?, p2: Set<EventWithMarketFilter>?): AlriNorData? {
    val container: AlriNor? = p0
    // Without a hot bets container the section is null, whatever the session or filters are.
    return if (container != null) {
        toAlriNorData(alriNor = container, session = p1, eventMarketFilters = p2, resourceModel = receiver.resourceModel)
    } else {
        null
    }
  }
}
