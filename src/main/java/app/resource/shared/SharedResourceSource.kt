/*
 * Resource loaded by query: fetch suspends for the result, request only triggers a load,
 * resourceFlow holds the state.
 */
package app.resource.shared

import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.StateFlow

interface SharedResourceSource<T, Q> {
    suspend fun fetch(q: Q): Resource<T>?
    val resourceFlow: StateFlow<ResourceState<T>>
    fun request(q: Q)
}
