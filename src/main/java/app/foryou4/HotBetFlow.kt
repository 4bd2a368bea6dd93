/*
 * Turns a stream of hot bet load states into For You hot bet elements: each state the source emits
 * is wrapped with the skeleton's id, title and description, so the element keeps its heading while
 * its content loads, fails or arrives.
 */
package app.foryou4

import app.utils.flowresource.FlowResource
import com.belmenix.app.entities.domain.foryou.ForYouElement
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import com.belmenix.app.entities.domain.HotBet

class HotBetFlow(
  source: StateFlow<FlowResource<HotBet>>,
  private val skeleton: ForYouSkeletonElement.HotBet) : Flow<ForYouElement.HotBet> {
  private val source: Flow<FlowResource<HotBet>> = source

  override suspend fun collect(collector: FlowCollector<ForYouElement.HotBet>) {
    // Each collect subscribes to the source anew; a StateFlow never completes, so collection runs
    // until it is cancelled.
    source.collect(RecommendedBetsEmitter(collector, skeleton))
  }

  private class RecommendedBetsEmitter : FlowCollector<FlowResource<HotBet>> {
    private val collector: FlowCollector<ForYouElement.HotBet>
    private val skeleton: ForYouSkeletonElement.HotBet

    constructor(collector: FlowCollector<ForYouElement.HotBet>,
        skeleton: ForYouSkeletonElement.HotBet) {
      this.collector = collector
      this.skeleton = skeleton
    }


    override suspend fun emit(value: FlowResource<HotBet>) {
      collector.emit(ForYouElement.HotBet(skeleton.id, skeleton.title,
        skeleton.description, value))
    }
  }
}
