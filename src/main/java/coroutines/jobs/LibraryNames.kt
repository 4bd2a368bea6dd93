// Obfuscated and invented names of kotlinx.coroutines types.
package coroutines.jobs
import app.compose.letters.Coroutines
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** launch and launch$default(scope, context, start, block, mask). */
object CoroutineBuilders { @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job = Coroutines.launch(scope, context, start, block, mask); @JvmStatic @JvmName("launch\$default") fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int, marker: Any?): Job = Coroutines.launch(scope, context, start, block, mask) }
