package app.sources

import app.resource.shared.SharedResourceSourceImpl
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.foryou.ForYouSkeleton
import kotlinx.coroutines.flow.StateFlow

class ForYouSkeletonQueryAdapter(
    private val delegate: SharedResourceSourceImpl<ForYouSkeleton, Unit>,
) : ForYouSkeletonQuery {
    override val resourceFlow: StateFlow<ResourceState<ForYouSkeleton>>
        get() = delegate.resourceFlow

    override suspend fun fetch(query: Unit): Resource<ForYouSkeleton>? =
        delegate.fetch(query)

    /**
     * Returns nothing to the caller: the delegate starts the load without waiting. Call fetch when
     * the Resource itself is needed.
     */
    override fun request(query: Unit) =
        delegate.request(query)
}
