package app.compose.layout

import e0.e4_2
import androidx.compose.runtime.internal.ComposableLambda

public interface ListScope {
    public fun setHeader(content: e4_2)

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
