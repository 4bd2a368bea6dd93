// Obfuscated and invented names of kotlinx.coroutines types.
package coroutines.jobs
import app.compose.letters.Coroutines
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
/** launch and launch$default(scope, context, start, block, mask). */
object CoroutineBuilders { @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job = Coroutines.launch(scope, context, start, block, mask); @JvmStatic @JvmName("launch\$default") fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int, marker: Any?): Job = Coroutines.launch(scope, context, start, block, mask) }
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineStart = kotlinx.coroutines.CoroutineStart
typealias e0_2 = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
