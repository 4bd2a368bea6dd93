package listitems

import androidx.compose.runtime.State
import app.lazylist.items.DoubleHeaderBuilder
import app.lazylist.items.DoubleHeaderItemProvider

/** Derived-state calculation of DoubleHeaderLazyColumn: the items and headers of the current builder ([kind] 1). */
class ItemsMapper(private val kind: Int, private val captured: Any?) : () -> Any? {
    override fun invoke(): Any? = DoubleHeaderItemProvider((captured as State<*>).value as DoubleHeaderBuilder)
}
