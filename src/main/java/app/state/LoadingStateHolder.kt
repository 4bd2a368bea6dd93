package app.state

import kotlinx.coroutines.flow.StateFlow

interface LoadingStateHolder<out T> {
    /**
     * Read-only: callers only read the state.
     */
    val loadingState: StateFlow<T>
    fun refresh()
}
