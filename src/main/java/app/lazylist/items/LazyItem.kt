/*
 * Models every row kind of a double-header lazy list as a sealed set of data classes that share an
 * index. Headers and content carry string keys and composable bodies. A secondary header refers to
 * a primary by primaryIndex, and content refers to a secondary by secondaryIndex.
 */
package app.lazylist.items

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.internal.ComposableLambda

sealed interface LazyItem {

    /**
     * equals and copy are generated from index alone. The overridden hashCode also depends only on
     * index, so equal items still hash alike.
     */
    data class DummyItem(
        override val index: Int,
    ) : LazyItem {
        // Combines the index with the hash of the fixed key "beginning"
        override fun hashCode(): Int {
            return index.hashCode() * 31 - 1072065315
        }

        override fun toString(): String {
            return "DummyItem(index=$index, key=beginning)"
        }
    }

    /**
     * The position of the row in the flattened list, which every variant overrides.
     */
    val index: Int

    data class PrimaryHeaderItem(
        override val index: Int,
        val key: String,
        val headerData: ComposableLambda,
    ) : LazyItem

    data class SecondaryHeaderItem(
        override val index: Int,
        val key: String,
        val primaryIndex: Int,
        val subHeaderData: ComposableLambda,
    ) : LazyItem


    data class WindowInsetsBottomHeightSpacer(
        override val index: Int,
        val windowInsets: WindowInsets,
    ) : LazyItem

    data class ContentItem(
        override val index: Int,
        val key: String,
        val secondaryIndex: Int,
        val itemData: ComposableLambda,
    ) : LazyItem


    /**
     * itemIndex is separate from index and is what IndexedContentItemContent hands to itemData.
     */
    data class IndexedContentItem(
        override val index: Int,
        val key: String,
        val secondaryIndex: Int,
        val itemIndex: Int,
        val itemData: ComposableLambda,
    ) : LazyItem
}
