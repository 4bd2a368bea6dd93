/*
 * Unwraps footer config resource states into nullable app config values: collecting it collects a
 * FooterFilterFlow through a mapping collector, which emits the data of a success state and null
 * for failure or loading.
 */
package app.home.async

import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FooterDataFlow(private val upstream: FooterFilterFlow) : Flow<AppConfig?> {
  override suspend fun collect(collector: FlowCollector<AppConfig?>) {
    upstream.collect(FooterMapCollector(collector))
  }

  class FooterMapCollector(private val downstream: FlowCollector<AppConfig?>) : FlowCollector<ResourceState<out AppConfig?>> {
    override suspend fun emit(value: ResourceState<out AppConfig?>) {
        val config: AppConfig?
        if (value is ResourceState.Success) {
            config = value.data
        } else {
            if (value is ResourceState.Failure || value is ResourceState.Loading) {
                // Loading cannot arrive here because the upstream filter drops it, so in practice
                // only failure maps to null.
                config = null
            } else throw NoWhenBranchMatchedException()
        }
        downstream.emit(config)
    }
  }
}
