package app.foryou4

import com.belmenix.app.entities.domain.foryou.ForYouElement
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ElementGroupFlow(private val sources: Array<Flow<ForYouElement?>>)
  : Flow<ImmutableList<ForYouElement>> {
  override suspend fun collect(
      collector: FlowCollector<ImmutableList<ForYouElement>>) {
    // Emits only after every source has emitted once, and list positions follow the order of
    // sources. A group without sources emits one empty list.
    if (sources.isEmpty()) {
      collector.emit(persistentListOf())
      return
    }
    combine(*sources) {
      // Copies the values into a new immutable list, leaving out null elements.
      it.filterNotNull().toImmutableList()
    }.collect(collector)
  }
}
