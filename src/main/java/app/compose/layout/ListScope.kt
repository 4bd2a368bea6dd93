package app.compose.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.internal.ComposableLambda

public interface ListScope {
    public fun setHeader(content: WindowInsets)

    /**
     * Builders call this before adding groups, so every pass starts from a cleared scope.
     */
    public fun clear()

    /**
     * Adds a group of items.
     *
     * @param content the content displayed by the group.
     * @param key an optional stable key of the group.
     * @param itemContent the item content of the group.
     */
    public fun addGroup(
        content: ComposableLambda,
        key: String?,
        itemContent: Function1<*, *>,
    )
}
