/*
 * Fills a lazy list scope, in a fixed order, with a leading entry, an optional title, one entry
 * per element of items and a trailing entry. The leading and trailing entries are both built from
 * the same ContentPadding, and each entry's content is wrapped in a ComposableBlock.
 */
package app.settings.sections

import lambdas.ComposableBlock
import layout.ContentPadding
import lazylist.ListScope
import lists.FixedList
import kotlin.Unit
import kotlin.jvm.functions.Function1

class LazyRowContent(
    private val title: String?,
    private val items: FixedList<Any>,
    private val listState: ContentPadding,
    private val expanded: Boolean,
    private val onItemClick: (Any?) -> Unit,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any): Unit {
        val lazyRow = p1 as ListScope
        val padding = this.listState
        val leadingItem = AuthenticationModelImpl(padding)
        ListScope.itemDefault(lazyRow, null, ComposableBlock(true, -998546468, leadingItem), 3)
        val currentTitle = this.title
        // The title entry is added only when title is non-null; an empty string still adds it.
        if (currentTitle != null) {
            val titleItem = UppercaseTitleItem(currentTitle)
            ListScope.itemDefault(lazyRow, null, ComposableBlock(true, -2092575044, titleItem), 3)
        }
        val size = items.size
        val lookup = ItemLookup(items)
        val content = ItemContent(items, expanded, onItemClick)
        // ItemLookup and ItemContent both receive items, and ItemContent also gets expanded and
        // onItemClick. An empty list adds no entries here but keeps the leading, title and
        // trailing ones.
        lazyRow.items(size, null, lookup, ComposableBlock(true, 802480018, content))
        val trailingItem = CachedWebView(padding)
        ListScope.itemDefault(lazyRow, null, ComposableBlock(true, -857446253, trailingItem), 3)
        return Unit
    }
}
