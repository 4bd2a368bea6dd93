/*
 * Freezes a finished builder's entries into an immutable list and, in the same order, extracts
 * only the primary headers for the list composable to read.
 */
package app.lazylist.items

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class DoubleHeaderItemProvider(
    content: DoubleHeaderBuilder,
) {
    val items: ImmutableList<LazyItem>

    val headers: ImmutableList<LazyItem.PrimaryHeaderItem>

    init {
        items = content.items.toImmutableList()
        val groups = items
            .filterIsInstance<LazyItem.PrimaryHeaderItem>()
        headers = groups.toImmutableList()
    }
}
