package app.foryou4

import app.utils.flowresource.FlowResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val source: CombinedElementsFlow)
  : Flow<FlowResource.Success<Any?>> {
  override suspend fun collect(
      collector: FlowCollector<FlowResource.Success<Any?>>) {
    source.collect(MappedFlowEmitter(collector))
  }

  private class MappedFlowEmitter(
      private val collector: FlowCollector<FlowResource.Success<Any?>>)
    : FlowCollector<Any?> {
    override suspend fun emit(elements: Any?) {
      // Every upstream value, null included, is wrapped as Success, so this flow never emits any
      // other FlowResource kind.
      collector.emit(FlowResource.Success(elements))
    }
  }
}
