/*
 * Turns each content value from the source flow into a success state and forwards it, adding no
 * loading or error states.
 */
package app.foryou4

import app.utils.flowresource.ResourceState
import kotlinx.coroutines.flow.Flow
import com.belmenix.app.entities.domain.foryou.ForYouContent
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val source: Flow<ForYouContent>)
  : Flow<ResourceState.Success<ForYouContent>> {
  override suspend fun collect(
      collector: FlowCollector<ResourceState.Success<ForYouContent>>) {
    // Nothing is buffered here: each value is emitted downstream before the source continues.
    source.collect(MappedFlowEmitter(collector))
  }

  private class MappedFlowEmitter(
      private val collector: FlowCollector<ResourceState.Success<ForYouContent>>)
    : FlowCollector<ForYouContent> {
    override suspend fun emit(elements: ForYouContent) {
      collector.emit(ResourceState.Success(elements))
    }
  }
}
