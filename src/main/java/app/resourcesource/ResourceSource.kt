/*
 * Suspend lookup from a query to a success-or-error resource. The variance lets more general
 * sources stand in for specific ones.
 */
package app.resourcesource

import com.belmenix.app.entities.domain.base.Resource

interface ResourceSource<out T, in Q> {
    suspend fun get(query: Q): Resource<T>
}
