// Obfuscated and invented names of library types and functions in package g0.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package g0
import androidx.compose.runtime.Composer
import app.compose.letters.Compiled
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

/** LazyListScope.item$default(key, contentType, content) as the code calls it: (scope, key, content, mask). */
object LazyListScopeLetters { @JvmStatic fun d(scope: LazyListScope, key: Any?, content: Any, mask: Int) = Compiled.lazyItem(scope, if (mask and 1 != 0) null else key, null, content) }
/** LazyListScope.item(key, contentType, content) with a compiled-form content. */
fun LazyListScope.e(key: Any?, contentType: Any?, content: Any) = Compiled.lazyItem(this, key, contentType, content)
/** rememberLazyListState(index, offset) in compiled form. */
object s0_2 { @JvmStatic fun a(index: Int, offset: Int, composer: Composer, changed: Int): LazyListState = Compiled.rememberLazyListState(index, offset, composer, changed) }
/** LazyListState.layoutInfo; LazyListLayoutInfo: k = visibleItemsInfo, e = viewportEndOffset, d = afterContentPadding; LazyListItemInfo.a = size. */
fun LazyListState.i(): androidx.compose.foundation.lazy.LazyListLayoutInfo = layoutInfo
fun androidx.compose.foundation.lazy.LazyListLayoutInfo.k(): List<LazyListItemInfo> = visibleItemsInfo
fun androidx.compose.foundation.lazy.LazyListLayoutInfo.e(): Int = viewportEndOffset
fun androidx.compose.foundation.lazy.LazyListLayoutInfo.d(): Int = afterContentPadding
fun LazyListItemInfo.a(): Int = size
