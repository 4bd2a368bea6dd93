package app.state

import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.flow.StateFlow

interface ListStateHolder {

    /**
     * Star-projected, so nothing typed by its argument can be passed in.
     */
    val state: StateFlow<*>

    fun applyFilter(filter: PersistentSet<Int>)
    fun setPage(pageIndex: Int)
    fun reset()

    fun remove(index: Int)
}
