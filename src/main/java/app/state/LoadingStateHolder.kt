package app.state

import kq.e1_2

interface LoadingStateHolder<out T> {
    /**
     * Read-only: callers only read the state.
     */
    val loadingState: e1_2<T>
    fun refresh()
}
