package app.state

import kq.e1_2

interface SelectionStateHolder {
    /**
     * Star-projected like the other holders' state, so its argument stays unknown here.
     */
    val selection: e1_2<*>
    fun select(selectedIndex: Int)
    fun setVisible(visible: Boolean)
    fun clear()
}
