package app.state

import kq.e1_2

interface LoadingStateHolder {
    /**
     * Its type argument is hidden by the star projection, so callers only read it.
     */
    val loadingState: e1_2<*>
    fun refresh()
}
