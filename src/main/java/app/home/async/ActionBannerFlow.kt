/*
 * Turns a stream of session values into action banner data: collecting it collects the upstream
 * state flow through a wrapping collector, which converts each value with the manager and emits
 * the result downstream in arrival order.
 */
package app.home.async

import app.viewmodels.HomeViewModel.ActionBannerData
import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Maps every session to the manager's action banner data.
class ActionBannerFlow(private val upstream: StateFlow<Session?>, private val manager: HomeStateManager) : Flow<ActionBannerData?> {
  override suspend fun collect(collector: FlowCollector<ActionBannerData?>) {
    upstream.collect(ActionBannerCollector(collector, manager))
  }

  class ActionBannerCollector(private val downstream: FlowCollector<ActionBannerData?>, private val manager: HomeStateManager) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The upstream is a StateFlow of Session?, so this nullable cast holds for every value,
        // null included.
        val t = value as Session?
        val mapped = manager.createRegisterPromptData(t)
        downstream.emit(mapped)
    }
  }
}
