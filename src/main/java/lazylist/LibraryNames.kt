// Obfuscated and invented names of library types and functions in package lazylist.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package lazylist

import app.compose.letters.host

/** LazyListScope.item(key, contentType, content) with a compiled-form content (a ComposableLambda over the item scope). */
fun androidx.compose.foundation.lazy.LazyListScope.item(key: Any? = null, contentType: Any? = null, content: androidx.compose.runtime.internal.ComposableLambda) = app.compose.letters.Compiled.lazyItem(this, key, contentType, content)
/** LazyColumn(modifier, state, ..., content) in compiled form; the parameters other than modifier, state and content keep their defaults. */
object LazyLists { @Suppress("UNCHECKED_CAST") @JvmStatic fun column(modifier: androidx.compose.ui.Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Any?, verticalArrangement: Any?, horizontalAlignment: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) = composer.host { androidx.compose.foundation.lazy.LazyColumn(modifier ?: androidx.compose.ui.Modifier, state as androidx.compose.foundation.lazy.LazyListState, content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit) } }
/** Index of the first item the list shows. */
fun androidx.compose.foundation.lazy.LazyListState.firstVisibleIndex(): Int = layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: firstVisibleItemIndex
/** Index of the last item the list shows. */
fun androidx.compose.foundation.lazy.LazyListState.lastVisibleIndex(): Int = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: firstVisibleItemIndex
