package app.state

import kotlinx.coroutines.flow.StateFlow

interface SelectionStateHolder {
    /**
     * Star-projected like the other holders' state, so its argument stays unknown here.
     */
    val selection: StateFlow<*>
    fun select(selectedIndex: Int)
    fun setVisible(visible: Boolean)
    fun clear()
}
