package app.foryou4

import com.belmenix.app.entities.domain.foryou.ForYouElement
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream HotBet value is sent on as its own one-item list, so downstream always receives
 * exactly one element.
 */
class HotBetSkeletonFlow(private val upstream: HotBetFlow)
  : Flow<PersistentList<ForYouElement.HotBet>> {
  override suspend fun collect(
      collector: FlowCollector<PersistentList<ForYouElement.HotBet>>) {
    upstream.collect(HotBetSkeletonEmitter(collector))
  }

  private class HotBetSkeletonEmitter(
      private val collector: FlowCollector<PersistentList<ForYouElement.HotBet>>)
    : FlowCollector<ForYouElement.HotBet> {
    override suspend fun emit(value: ForYouElement.HotBet) {
      // Earlier values are not kept, so each list replaces the previous one.
      collector.emit(persistentListOf(value))
    }
  }
}
