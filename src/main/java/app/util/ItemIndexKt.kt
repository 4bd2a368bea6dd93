package app.util

import g0.*
import androidx.compose.foundation.lazy.LazyListState

/**
 * Returns the index of the first item that lies fully within the visible area, or -1 if there is none.
 * If [checkBacklog] is `true`, the items are searched in reverse order.
 */
fun LazyListState.findItemIndex(checkBacklog: Boolean): Int {
    val items = this.i().k()
    return (if (checkBacklog) items.reversed() else items).find {
        val layoutInfo = this.i()
        // Example: offset 10 and a() of 30 pass only if e() minus d() is at least 40.
        it.offset >= 0 && it.offset + it.a() <= layoutInfo.e() - layoutInfo.d()
    }?.index ?: -1
}
