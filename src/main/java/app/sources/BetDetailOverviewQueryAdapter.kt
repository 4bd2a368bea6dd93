package app.sources

import app.resource.shared.SharedResourceSourceImpl
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.BetDetailOverview
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.StateFlow

class BetDetailOverviewQueryAdapter(
    private val delegate: SharedResourceSourceImpl<BetDetailOverview, Unit>,
) : BetDetailOverviewQuery {
    override val resourceFlow: StateFlow<ResourceState<BetDetailOverview>>
        get() = delegate.resourceFlow

    override suspend fun fetch(query: Unit): Resource<BetDetailOverview>? =
        delegate.fetch(query)

    /**
     * Fire-and-forget: it only asks the delegate for a new load. Use
     * fetch to get a Resource back directly.
     */
    override fun request(query: Unit) =
        delegate.request(query)
}
