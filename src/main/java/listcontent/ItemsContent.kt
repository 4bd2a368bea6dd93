package listcontent

import androidx.compose.foundation.lazy.LazyListScope
import actions.UiStateHandler

/** The double header list's items as LazyColumn content: UiStateHandler's item branch ([kind] 2) over [provider]'s items. */
class ItemsContent(private val kind: Int, private val provider: app.lazylist.items.DoubleHeaderItemProvider) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        UiStateHandler(kind, provider).invoke(scope)
    }
}
