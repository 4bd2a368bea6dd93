package app.sources

import app.resource.shared.SharedResourceSourceImpl
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.BetDetailOverview
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.Flow

class BetDetailOverviewQueryAdapter(
    private val delegate: SharedResourceSourceImpl<BetDetailOverview, Unit>,
) : BetDetailOverviewQuery {
    override val resourceFlow: Flow<ResourceState<BetDetailOverview>>
        get() = delegate.resourceFlow

    override suspend fun fetch(query: Unit): Resource<BetDetailOverview> =
        delegate.fetch(query)

    /**
     * Fire-and-forget: it only calls the delegate's updateState with resourceState = null. Use
     * fetch to get a Resource back directly.
     */
    override fun request(query: Unit) =
        delegate.updateState(resourceState = null, query = query)
}
