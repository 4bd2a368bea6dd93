/*
 * Exposes the manager's createBestsellerData as a suspend callable that passes its four arguments
 * through unchanged and in the same order, nulls included.
 */
package app.home.async

import app.viewmodels.HomeViewModel.BestsellerData
import com.belmenix.app.entities.domain.Session
import kotlinx.collections.immutable.ImmutableList

class BestsellerDataFunctionReference(private val receiver: HomeStateManager) {
  suspend operator fun invoke(p0: Map<*, *>?, p1: Session?, p2: Set<EventWithMarketFilter>?, p3: ImmutableList<String>?): BestsellerData? {
    return receiver.createBestsellerData(p0, p1, p2, p3)
  }
}
