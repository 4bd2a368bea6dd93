// Obfuscated names of paging-compose (LazyPagingItems and collectAsLazyPagingItems' two effects) in package j6.
@file:Suppress("ClassName", "FunctionName")

package j6

import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** LazyPagingItems(flow). */
@Suppress("UNCHECKED_CAST")
fun <T : Any> d_2(flow: Flow<PagingData<out T>>): LazyPagingItems<T> = PagingItems.create(flow as Flow<PagingData<T>>)
/** The effect that collects the pages (in context unless it is empty). */
class e_2(private val context: CoroutineContext, private val items: LazyPagingItems<*>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (context == EmptyCoroutineContext) collect() else withContext(context) { collect() }
    private suspend fun collect(): Unit = suspendCoroutineUninterceptedOrReturn { PagingItems.collectPagingData(items, it) }
}
/** The effect that collects the load states (in context unless it is empty). */
class f_2(private val context: CoroutineContext, private val items: LazyPagingItems<*>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (context == EmptyCoroutineContext) collect() else withContext(context) { collect() }
    private suspend fun collect(): Unit = suspendCoroutineUninterceptedOrReturn { PagingItems.collectLoadState(items, it) }
}
