package app.paging

import com.belmenix.app.entities.domain.base.Resource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * Loads a list page by page: K keys a page, T is an item, Id identifies an item.
 */
interface Pager<K, T, Id> {
    val state: StateFlow<PagerConfig<K, T>>
    fun refresh()
    fun retry(pageIndex: K)
    /** An item was shown; near the end of the loaded pages this loads the next one. */
    fun accessElement(id: Id)
}

/** The items of all loaded pages, in page order, and where the pager stands. */
data class PagerConfig<out K, out T>(
    val items: ImmutableList<T>,
    val paginationState: LoadState<K, Resource.Error>,
)

/** The loaded pages in order; endReached when no page follows the last. */
class PageSequence<T>(pages: List<T>, val endReached: Boolean) : List<T> by pages
