/*
 * Extension that wraps a source so a suspend action runs on each error.
 */
package app.resourcesource

import com.belmenix.app.entities.domain.base.Resource

fun <T, Q : Any> ResourceSource<T, Q>.onFailure(action: suspend (resource: Resource.Error, query: Q) -> Unit): OnFailureResourceSource<T, Q> {
    return OnFailureResourceSource(this, action)
}
