// Invented names of library functions in package stateflow.
package stateflow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.letters.CompiledLifecycle
import kotlinx.coroutines.flow.StateFlow

/** collectAsStateWithLifecycle() in compiled form. */
fun <T> collectState(flow: StateFlow<T>, composer: Composer): State<T> = CompiledLifecycle.collectAsStateWithLifecycle(flow, composer)
