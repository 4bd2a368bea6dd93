package app.state

import aq.g_2
import kq.e1_2

interface ListStateHolder {

    /**
     * Star-projected, so nothing typed by its argument can be passed in.
     */
    val state: e1_2<*>

    fun applyFilter(filter: g_2)
    fun setPage(pageIndex: Int)
    fun reset()

    fun remove(index: Int)
}
