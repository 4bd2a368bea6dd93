/*
 * Passes on the app config resource states of an upstream state flow to each collector, in order,
 * except for loading states.
 */
package app.home.async

import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FooterFilterFlow(private val upstream: StateFlow<ResourceState<out AppConfig>>) : Flow<ResourceState<out AppConfig>> {
  override suspend fun collect(collector: FlowCollector<ResourceState<out AppConfig>>) {
    upstream.collect(FooterFilterCollector(collector))
  }

  class FooterFilterCollector(private val downstream: FlowCollector<ResourceState<out AppConfig>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The unchecked cast holds because the upstream's element type is this same resource state
        // type.
        @Suppress("UNCHECKED_CAST")
        val resource = value as ResourceState<out AppConfig>
        // Loading states are not passed on
        if (resource !is ResourceState.Loading) return downstream.emit(resource)
    }
  }
}
