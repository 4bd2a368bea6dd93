// Obfuscated names of library functions in package w5 (androidx.compose.runtime).
@file:Suppress("ClassName")

package w5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.letters.Compiled
import kotlinx.coroutines.flow.StateFlow

/** SnapshotStateKt: c = collectAsState(flow) with the default context. */
object b_2 { @JvmStatic fun <T> c(flow: StateFlow<T>, composer: Composer): State<T> = Compiled.collectAsState(flow, composer) }
