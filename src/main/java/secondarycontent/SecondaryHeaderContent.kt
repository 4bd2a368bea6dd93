package secondarycontent

import androidx.compose.foundation.lazy.LazyListScope
import app.lazylist.items.LazyItem
import n1.h_2
import androidx.compose.runtime.internal.ComposableLambda

/** The sticky secondary header row's list ([kind] 1): the current secondary header, or nothing. */
class SecondaryHeaderContent(private val kind: Int, private val header: LazyItem.SecondaryHeaderItem?) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (header != null) {
            g0.LazyListScopeLetters.d(scope, header.key, h_2(true, -473889840, app.lazylist.items.SecondaryHeaderContent(header)), 2)
        }
    }
}
