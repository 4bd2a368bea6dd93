// Obfuscated and invented names of library types and functions in package hq.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package hq
import app.compose.letters.Coroutines
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import kotlinx.coroutines.CancellableContinuation

/** CoroutineScope.plus(context). */
object f0_2 { @JvmStatic fun e(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context }
/** launch$default(scope, context, start, block, mask). */
object f_2 { @JvmStatic fun d(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job = Coroutines.launch(scope, context, start, block, mask) }
/** SupervisorJob(parent). */
fun i2_2(parent: Job?): CompletableJob = SupervisorJob(parent)
/** Job.Key. */
object o1_2 { @JvmField val a_2: Job.Key = Job }
/** Job(parent). */
fun q1_2(parent: Job?): CompletableJob = Job(parent)
/** cancel(context, cause). */
object r1_2 { @JvmStatic fun b(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) = context.cancel(cause) }
/** CancellableContinuation: w = isCompleted, v = isActive. */
fun <T> CancellableContinuation<T>.w(): Boolean = isCompleted
fun <T> CancellableContinuation<T>.v(): Boolean = isActive
