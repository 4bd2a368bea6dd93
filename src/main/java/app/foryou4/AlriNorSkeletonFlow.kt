package app.foryou4

import com.belmenix.app.entities.domain.foryou.ForYouElement
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream AlriNor value is sent on as its own one-item list, so downstream always receives
 * exactly one element.
 */
class AlriNorSkeletonFlow(private val upstream: AlriNorFlow)
  : Flow<PersistentList<ForYouElement.AlriNor>> {
  override suspend fun collect(
      collector: FlowCollector<PersistentList<ForYouElement.AlriNor>>) {
    upstream.collect(AlriNorSkeletonEmitter(collector))
  }

  private class AlriNorSkeletonEmitter(
      private val collector: FlowCollector<PersistentList<ForYouElement.AlriNor>>)
    : FlowCollector<ForYouElement.AlriNor> {
    override suspend fun emit(value: ForYouElement.AlriNor) {
      // Earlier values are not kept, so each list replaces the previous one.
      collector.emit(persistentListOf(value))
    }
  }
}
