/*
 * Exposes the shared app-config source through the AppConfigQuery interface. resourceFlow, fetch
 * and request all pass straight to the wrapped implementation, so state and loading behaviour live
 * there.
 */
package app.sources

import app.resource.shared.SharedResourceSourceImpl
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.StateFlow

class AppConfigQueryAdapter(
    private val delegate: SharedResourceSourceImpl<AppConfig, Unit>,
) : AppConfigQuery {
    override val resourceFlow: StateFlow<ResourceState<AppConfig>> get() = delegate.resourceFlow

    override suspend fun fetch(query: Unit): Resource<AppConfig>? =
        delegate.fetch(query)

    override fun request(query: Unit) =
        delegate.request(query)
}
