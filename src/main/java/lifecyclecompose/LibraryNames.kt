// Invented names of library functions in package lifecyclecompose.
package lifecyclecompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.letters.CompiledLifecycle
import kotlinx.coroutines.flow.StateFlow

/** collectAsStateWithLifecycle() in compiled form. */
object FlowStates { @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = CompiledLifecycle.collectAsStateWithLifecycle(flow, composer) }
