// Obfuscated names of paging's hint handling (a branch of an R8-merged lambda class in app/splash). ViewportHint is
// internal to paging, so hints are held as Any here and cast in Java.
@file:Suppress("ClassName")

package i6

import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** HintHandler's per-direction holder: a = last hint, b = its flow (i = tryEmit). */
object m_2 { class a_2 { @JvmField var a: Any? = null; @JvmField val b = HintFlowLetters() } }
/** The hint flow of m_2.a_2: i = tryEmit. */
class HintFlowLetters { @JvmField val flow = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST); fun i(hint: Any) = flow.tryEmit(hint) }
/** shouldPrioritizeOver(hint, previous, loadType). */
object n_2 { @JvmStatic fun a(hint: Any, previous: Any?, loadType: LoadType): Boolean = PagingInternals.shouldPrioritizeOver(hint, previous, loadType) }
/** LoadState and its three kinds: a_2 = Error, b_2 = Loading, c_2 = NotLoading. */
object r_2 { typealias a_2 = LoadState.Error; typealias b_2 = LoadState.Loading; typealias c_2 = LoadState.NotLoading }
