/*
 * Converts each incoming query with the suspend transform before asking upstream, then returns the
 * upstream result untouched.
 */
package app.resourcesource

import com.belmenix.app.entities.domain.base.Resource

class QueryMappedResourceSource<T, QUp, QDown>(
    private val upstream: ResourceSource<T, QUp>,
    private val transform: suspend (query: QDown) -> QUp
) : ResourceSource<T, QDown> {

    override suspend fun get(query: QDown): Resource<T> {
        return upstream.get(query = transform(query))
    }
}
