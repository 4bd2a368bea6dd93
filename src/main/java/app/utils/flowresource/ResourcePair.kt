package app.utils.flowresource

import com.belmenix.app.entities.domain.base.Resource

public fun <A, B> combineResources(firstResource: ResourceState<A>, secondResource: ResourceState<B>): ResourceState<Pair<A, B>> {
    val mergeData: (A, B) -> Pair<A, B> = { first, second -> Pair(first = first, second = second) }
    // Both sides must succeed to give a Success. Loading on either side wins over Failure. A
    // Failure wins over a Success. Two failures keep the higher-priority error.
    // Loading and Failure hold no data (ResourceState<Nothing>), so either side passes as the pair's state.
    @Suppress("UNCHECKED_CAST")
    return when (firstResource) {
        is ResourceState.Success -> when (secondResource) {
            is ResourceState.Success -> ResourceState.Success(data = mergeData(firstResource.data, secondResource.data))
            else -> secondResource
        }
        is ResourceState.Failure -> when (secondResource) {
            is ResourceState.Success -> firstResource
            is ResourceState.Failure -> ResourceState.Failure(error = Resource.Error.chooseHigherPriorityError(firstResource.error, secondResource.error))
            else -> secondResource
        }
        else -> firstResource
    } as ResourceState<Pair<A, B>>
}
