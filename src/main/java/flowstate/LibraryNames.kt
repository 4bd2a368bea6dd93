// Invented names of library functions in package flowstate.
package flowstate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.letters.Compiled
import kotlinx.coroutines.flow.StateFlow

/** StateFlow.collectAsState() in compiled form. */
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = Compiled.collectAsState(flow, composer)
