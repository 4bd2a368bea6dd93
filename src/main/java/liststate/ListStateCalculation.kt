package liststate

import androidx.compose.foundation.lazy.LazyListState
import app.lazylist.items.FirstItemFinder

/** The measured size of a header row's list ([kind] 2): the size of its first visible item, or null. */
class ListStateCalculation(private val kind: Int, private val state: LazyListState) : () -> Int? {
    override fun invoke(): Int? = FirstItemFinder(state).invoke()
}
