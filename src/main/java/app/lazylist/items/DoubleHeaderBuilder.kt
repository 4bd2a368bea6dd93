/*
 * Collects the entries of a two-level sticky-header list into one flat list by running a
 * declaration lambda against itself. Group calls add a primary header and keep its position open
 * while their nested lambda runs. Section calls do the same for a secondary header and need an
 * open group. Content calls need an open section and store its position as their parent. Every
 * keyed entry gets a unique key in keyIndices, and each entry's stored index equals its position
 * in items.
 */
package app.lazylist.items

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.layout.IndexedItemFormatter
import app.compose.layout.ListEventsListener
import app.compose.layout.ListScope
import app.compose.layout.SlotHost
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Building finishes inside the constructor, so items and keyIndices are complete as soon as the
 * object exists.
 */
class DoubleHeaderBuilder(
    content: ListScope.() -> Unit
) : ListScope, SlotHost, ListEventsListener {
    val items = ArrayList<LazyItem>()
    val keyIndices = LinkedHashMap<String, Int>()

    /**
     * Positions of the currently open group and section. They are null outside their nested
     * lambdas, and the section and content checks depend on that.
     */
    var primaryIndex: Int? = null
    var secondaryIndex: Int? = null

    init {
        content.invoke(this)
    }

    override fun setHeader(windowInsets: WindowInsets) {
        if (items.isNotEmpty()) {
            // Only one bottom insets spacer may exist, so a second call throws
            // IllegalStateException; the spacer gets no key and no parent.
            items.any { it is LazyItem.WindowInsetsBottomHeightSpacer }.let {
                if (it) {
                    throw IllegalStateException(
                        "Only one window insets bottom height spacer is permitted to be added"
                    )
                }
            }
        }
        items.add(
            LazyItem.WindowInsetsBottomHeightSpacer(
                items.size,
                windowInsets,
            )
        )
    }

    override fun addSection(
        header: ComposableLambda,
        key: String?,
        content: Function1<*, *>,
    ) {
        val groupIndex = primaryIndex ?: throw IllegalArgumentException(
            "Primary Group needed for Secondary Group"
        )
        // Without a key, the entry's own position is used. For example, with 4 entries already
        // present the key is "Index-4", and a caller key spelled the same way would collide and
        // throw.
        val contentKey = key ?: "Index-${items.size}"
        val index = items.size
        items.add(
            LazyItem.SecondaryHeaderItem(
                index,
                contentKey,
                groupIndex,
                header,
            )
        )
        registerKey(index, contentKey)
        secondaryIndex = index
        // The nested lambda is cast so that it receives this builder, which lets content calls
        // inside it see secondaryIndex set. Afterwards the value is cleared, which closes the
        // section.
        @Suppress("UNCHECKED_CAST") (content as (DoubleHeaderBuilder) -> Unit).invoke(this)
        secondaryIndex = null
    }

    override fun clear() {
        // Appends a placeholder with no key and no parent at the next position; it needs no open
        // group or section.
        val index = items.size
        items.add(
            LazyItem.DummyItem(
                index
            )
        )
    }

    override fun addGroup(
        header: ComposableLambda,
        key: String?,
        content: Function1<*, *>,
    ) {
        val contentKey = key ?: "Index-${items.size}"
        val index = items.size
        items.add(
            LazyItem.PrimaryHeaderItem(
                index,
                contentKey,
                header,
            )
        )
        registerKey(index, contentKey)
        primaryIndex = index
        @Suppress("UNCHECKED_CAST") (content as (DoubleHeaderBuilder) -> Unit).invoke(this)
        primaryIndex = null
    }

    override fun addEvent(
        itemCount: Int,
        itemLabel: IndexedItemFormatter?,
        itemContent: ComposableLambda,
    ) {
        val groupIndex = secondaryIndex ?: throw IllegalArgumentException(
            "Secondary Group needed for Content Item"
        )
        repeat(itemCount) { itemIndex ->
            val contentKey = itemLabel?.invoke(itemIndex) as String? ?: "Index-${items.size}"
            val index = items.size
            items.add(
                LazyItem.IndexedContentItem(
                    index,
                    contentKey,
                    groupIndex,
                    itemIndex,
                    itemContent
                )
            )
            registerKey(index, contentKey)
        }
    }

    override fun addHeader(
        key: String?,
        content: ComposableLambda,
    ) {
        val groupIndex = secondaryIndex ?: throw IllegalArgumentException(
            "Secondary Group needed for Content Item"
        )
        val contentKey = key ?: "Index-${items.size}"
        val index = items.size
        items.add(
            LazyItem.ContentItem(
                index,
                contentKey,
                groupIndex,
                content
            )
        )
        registerKey(index, contentKey)
    }

    fun registerKey(index: Int, key: String) {
        // This is called after the entry is appended, so on a duplicate the entry stays in items
        // while the exception propagates.
        if (keyIndices.keys.contains(key)) {
            throw IllegalArgumentException("Duplicated Key in DoubleHeaderLazyColumn Items $key")
        }
        keyIndices[key] = index
    }
}
