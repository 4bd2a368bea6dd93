package primarycontent

import androidx.compose.foundation.lazy.LazyListScope
import app.lazylist.items.LazyItem
import app.lazylist.items.PrimaryHeaderWrapper
import n1.h_2
import androidx.compose.runtime.internal.ComposableLambda

/** The sticky primary header row's list ([kind] 2): the current primary header, or nothing. */
class PrimaryHeaderContent(private val kind: Int, private val header: LazyItem.PrimaryHeaderItem?) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (header != null) {
            g0.LazyListScopeLetters.d(scope, header.key, h_2(true, 1600809625, PrimaryHeaderWrapper(header)), 2)
        }
    }
}
