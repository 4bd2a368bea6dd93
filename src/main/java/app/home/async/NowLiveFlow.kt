/*
 * Produces live events data by combining six upstream flows and passing their latest values to the
 * manager's createLiveEventsData each time any one emits, once all have emitted.
 */
package app.home.async

import app.viewmodels.HomeViewModel.NowLiveData
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.livecategories.LiveCategories
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.quickbet.QuickBetContainer

class NowLiveFlow(private val flows: Array<Flow<Any?>>, private val manager: HomeStateManager) : Flow<NowLiveData?> {
  override suspend fun collect(collector: FlowCollector<NowLiveData?>) {
    combine(flows.asIterable()) { array ->
        val sportId: SportId = array[0] as SportId
        val categories: LiveCategories? = array[1] as LiveCategories?
        val session: Session? = array[2] as Session?
        val filters: Set<EventWithMarketFilter>? = array[3] as Set<EventWithMarketFilter>?
        val favorites: ImmutableList<String>? = array[4] as ImmutableList<String>?
        val quickBet: QuickBetContainer? = array[5] as QuickBetContainer?
        manager.createLiveEventsData(sportId.value, categories, session, filters, favorites, quickBet)
    }.collect(collector)
  }
}
