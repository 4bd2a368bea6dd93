/*
 * Adapts a flow of single banners into a flow of banner lists: collect subscribes to upstream
 * through a private emitter that forwards each banner downstream.
 */
package app.foryou4

import com.belmenix.app.entities.domain.foryou.ForYouElement
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerSkeletonFlow(private val upstream: Flow<ForYouElement.Banner>)
  : Flow<PersistentList<ForYouElement.Banner>> {
  override suspend fun collect(collector: FlowCollector<PersistentList<ForYouElement.Banner>>) {
    upstream.collect(BannerElementEmitter(collector))
  }

  private class BannerElementEmitter(
      private val collector: FlowCollector<PersistentList<ForYouElement.Banner>>)
    : FlowCollector<ForYouElement.Banner> {
    override suspend fun emit(value: ForYouElement.Banner) {
      // Each list holds only the current banner, so earlier banners are never carried into later
      // emissions.
      collector.emit(persistentListOf(value))
    }
  }
}
