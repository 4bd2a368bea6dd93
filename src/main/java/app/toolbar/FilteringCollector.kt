/*
 * Wraps another FlowCollector and checks each emitted value by type, dropping a
 * ResourceState.Loading instead of holding it back.
 */
package app.toolbar

import app.utils.flowresource.ResourceState
import kotlinx.coroutines.flow.FlowCollector

// Forwards every value except loading states
class FilteringCollector<T>(private val downstream: FlowCollector<T>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value !is ResourceState.Loading) {
            downstream.emit(value)
        }
    }
}
