package stateutil

import androidx.compose.runtime.State
import app.compose.layout.ListScope
import app.lazylist.items.DoubleHeaderBuilder

/** Derived-state calculation of DoubleHeaderLazyColumn: runs the latest list content ([kind] 1) into a new builder. */
class StateMapper(private val kind: Int, private val captured: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = DoubleHeaderBuilder((captured as State<ListScope.() -> Unit>).value)
}
