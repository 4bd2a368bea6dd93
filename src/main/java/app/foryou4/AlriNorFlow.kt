package app.foryou4

import app.utils.flowresource.FlowResource
import com.belmenix.app.entities.domain.foryou.ForYouElement
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kq.r1_2
import com.belmenix.app.entities.domain.AlriNor

class AlriNorFlow(
  source: r1_2<FlowResource<AlriNor>>,
  private val skeleton: ForYouSkeletonElement.AlriNor) : Flow<ForYouElement.AlriNor> {
  /**
   * Keeps the constructor argument typed only as a Flow. The field takes the parameter's name.
   */
  private val source: Flow<FlowResource<AlriNor>> = source

  override suspend fun collect(collector: FlowCollector<ForYouElement.AlriNor>) {
    source.collect(RecommendedBetsEmitter(collector, skeleton))
  }

  private class RecommendedBetsEmitter : FlowCollector<FlowResource<AlriNor>> {
    private val collector: FlowCollector<ForYouElement.AlriNor>
    private val skeleton: ForYouSkeletonElement.AlriNor

    constructor(collector: FlowCollector<ForYouElement.AlriNor>,
        skeleton: ForYouSkeletonElement.AlriNor) {
      this.collector = collector
      this.skeleton = skeleton
    }


    override suspend fun emit(value: FlowResource<AlriNor>) {
      // The id, title and description always come from the skeleton, so every resource state
      // carries the same header. The resource is passed on unchanged.
      collector.emit(ForYouElement.AlriNor(skeleton.id, skeleton.title,
        skeleton.description, value))
    }
  }
}
