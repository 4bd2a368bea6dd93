// Obfuscated names of the Compose runtime (State, Updater, effects, policies).
@file:Suppress("ClassName", "FunctionName")

package f1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.neverEqualPolicy
import app.compose.letters.Compiled
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** neverEqualPolicy(). */
object b2_2 { @JvmField val a: SnapshotMutationPolicy<Any?> = neverEqualPolicy() }
/** updateChangedFlags (a, update and updateChangedFlags are the names the code uses). */
object ChangedFlags { @JvmStatic fun a(flags: Int): Int = Compiled.updateChangedFlags(flags); @JvmStatic fun update(flags: Int): Int = Compiled.updateChangedFlags(flags); @JvmStatic fun updateChangedFlags(flags: Int): Int = Compiled.updateChangedFlags(flags) }
/** CompositionLocalProvider(values, content). */
@Composable fun CompositionLocalProvider(vararg values: androidx.compose.runtime.ProvidedValue<*>, content: @Composable () -> Unit) = androidx.compose.runtime.CompositionLocalProvider(*values, content = content)
/** invalidApplier(). */
object j_2 { @JvmStatic fun b() = Compiled.invalidApplier() }
/** Updater: a = init with the composite key hash (set if changed), b = reconcile, c = set. */
object u4_2 { @JvmStatic fun <T, V> c(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block); @JvmStatic fun <T> a(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block); @JvmStatic fun <T> b(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block) }
/** updateChangedFlags. */
object x2_2 { @JvmStatic fun a(flags: Int): Int = Compiled.updateChangedFlags(flags) }
/** EffectsKt: d = LaunchedEffect(key, block), h = createCompositionCoroutineScope (rememberCoroutineScope's body). */
object y0_2 { @JvmStatic fun d(composer: Composer, key: Any?, block: Any) = Compiled.launchedEffect(key, block, composer, 0); @JvmStatic fun h(context: CoroutineContext, composer: Composer): CoroutineScope = Compiled.createCompositionCoroutineScope(context, composer) }
object l3_2 { @JvmField val a: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy() }
