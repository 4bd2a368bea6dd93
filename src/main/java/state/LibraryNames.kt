// Invented names of Compose runtime internals, as androidx/compose/runtime/l_2.java (a copy of SnapshotStateKt) and
// the hand-compiled code name them. Where the runtime's own class is internal or a compiler-made lambda class,
// these are small classes doing the same work through public API.
@file:Suppress("ClassName", "FunctionName", "UNCHECKED_CAST")

package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.compose.letters.Compiled
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** updateChangedFlags (a, update and updateChangedFlags are the names the code uses). */
object ChangedFlags { @JvmStatic fun a(flags: Int): Int = Compiled.updateChangedFlags(flags); @JvmStatic fun update(flags: Int): Int = Compiled.updateChangedFlags(flags); @JvmStatic fun updateChangedFlags(flags: Int): Int = Compiled.updateChangedFlags(flags) }
/** derivedStateOf(policy, calculation); a null policy is derivedStateOf(calculation). */
class DerivedState<T>(policy: SnapshotMutationPolicy<T>?, calculation: () -> T) : State<T> by (if (policy == null) derivedStateOf(calculation) else derivedStateOf(policy, calculation))
/** LaunchedEffect(key1, key2, block) in compiled form. */
object EffectRunner { @JvmStatic fun launch(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = Compiled.launchedEffect(key1, key2, block, composer, 0) }
/** snapshotFlow's producer block. */
class ProduceBlock(@JvmField val producer: () -> Any?, continuation: Continuation<*>?)
/** The ProduceStateScope a StateEffect hands to its producer. */
class ProducedState(state: MutableState<Any?>, scope: CoroutineScope) : ProduceStateScope<Any?>, MutableState<Any?> by state, CoroutineScope by scope { override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = try { awaitCancellation() } finally { onDispose() } }
/** The body of produceState in collectAsState: collects the flow into the state's value, on context if one is given. */
class StateCollector(private val context: CoroutineContext?, private val flow: Flow<*>, continuation: Continuation<*>?) : suspend (ProduceStateScope<Any?>) -> Unit { override suspend fun invoke(scope: ProduceStateScope<Any?>) { if (context == null || context == EmptyCoroutineContext) flow.collect { scope.value = it } else withContext(context) { flow.collect { scope.value = it } } } }
/** produceState's effect: runs the producer with the state as its ProduceStateScope. */
class StateEffect(private val producer: Function2<*, *, *>, private val state: MutableState<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { (producer as suspend (ProduceStateScope<Any?>) -> Unit).invoke(ProducedState(state as MutableState<Any?>, scope)) } }
