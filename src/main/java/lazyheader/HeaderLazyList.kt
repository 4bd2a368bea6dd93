package lazyheader

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.layout.ScrollStateHolder

/** The double sticky header list (app.lazylist.items.DoubleHeaderList) in compiled form, as DoubleHeaderLazyColumn calls it. */
fun HeaderLazyList(content: HeaderListContent, state: ScrollStateHolder?, modifier: Modifier?, composer: Composer, changed: Int) =
    HeaderLazyLists.doubleHeaderList(content, state!!, modifier ?: Modifier, composer, changed)
