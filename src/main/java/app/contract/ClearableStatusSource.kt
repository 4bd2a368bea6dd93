package app.contract

import kq.e1_2

interface ClearableStatusSource {
    fun clear()
    /**
     * Returned with a star projection, so its type argument is not fixed here.
     */
    fun statusFlow(): e1_2<*>
}
