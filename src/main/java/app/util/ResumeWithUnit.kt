/*
 * Rx completion action that resumes the suspended coroutine with Unit when the Completable
 * completes.
 */
package app.util

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ResumeWithUnit(private val continuation: CancellableContinuation<Unit>) : io.reactivex.rxjava3.functions.Action {
	
	override fun run() = continuation.resume(Unit)
}
