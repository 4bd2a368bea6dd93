/*
 * Forwards item, items and stickyHeader calls to a parent LazyListScope, combining each non-null
 * key with a fixed key list through KeyFactory.create. The parent and key list come from
 * _openData, which the caller must set before emitting content. While it is null, every call
 * throws IllegalStateException.
 */
package rotator

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import q0.KeyFactory

internal class LazyListScopeImpl : LazyListScope {
    /**
     * The key list prepended to every child key, and the scope that receives the forwarded calls.
     */
    data class OpenData(
        val key: List<Any?>,
        val parentScope: LazyListScope
    )

    /**
     * Volatile, so a value set on one thread is seen by the others. Each method reads it only
     * once, so its key list and parent always come from the same pair.
     */
    @Volatile
    var _openData: OpenData? = null

    private fun requireOpenData(): OpenData = checkNotNull(this._openData) {
        "This LazyListScope is closed"
    }

    override fun items(
        count: Int,
        key: ((Int) -> Any)?,
        contentType: (Int) -> Any?,
        itemContent: @Composable LazyItemScope.(Int) -> Unit
    ) {
        val openData = requireOpenData()
        val absoluteKey = openData.key
        val parentScope = openData.parentScope
        parentScope.items(
            count,
            key?.let { keyFactory -> { index: Int -> KeyFactory.create(absoluteKey, keyFactory(index)) } },
            contentType,
            itemContent
        )
    }

    override fun stickyHeader(
        key: Any?,
        contentType: Any?,
        content: @Composable LazyItemScope.(Int) -> Unit
    ) {
        val openData = requireOpenData()
        val absoluteKey = openData.key
        val parentScope = openData.parentScope
        parentScope.stickyHeader(
            if (key != null) KeyFactory.create(absoluteKey, key) else null,
            contentType,
            content
        )
    }

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        val openData = requireOpenData()
        val absoluteKey = openData.key
        val parentScope = openData.parentScope
        parentScope.item(
            if (key != null) KeyFactory.create(absoluteKey, key) else null,
            contentType,
            content
        )
    }
}
