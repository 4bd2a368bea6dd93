// Obfuscated member names of paging types, as extensions (imported with app.compose.letters.*).
package app.compose.letters

import androidx.compose.runtime.State
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.compose.LazyPagingItems

/** Pager.flow. */
val <K : Any, V : Any> Pager<K, V>.a get() = flow
/** LazyPagingItems' item snapshot (d) and load states (e) as the states they are held in. */
val <T : Any> LazyPagingItems<T>.d: State<ItemSnapshotList<T>> get() = object : State<ItemSnapshotList<T>> { override val value get() = this@d.itemSnapshotList }
val <T : Any> LazyPagingItems<T>.e: State<CombinedLoadStates> get() = object : State<CombinedLoadStates> { override val value get() = this@e.loadState }
/** CombinedLoadStates.refresh (a) and append (c). */
val CombinedLoadStates.a: LoadState get() = refresh
val CombinedLoadStates.c: LoadState get() = append
/** LoadState.NotLoading.endOfPaginationReached (a), LoadState.Error.error (b). */
val LoadState.NotLoading.a: Boolean get() = endOfPaginationReached
val LoadState.Error.b: Throwable get() = error
/** ItemSnapshotList's size. */
fun ItemSnapshotList<*>.e(): Int = size
