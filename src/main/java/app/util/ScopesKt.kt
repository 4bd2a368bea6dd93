package app.util

import app.coroutines.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

/**
 * Both functions throw IllegalStateException when the receiver's context holds no job under that
 * key.
 */
fun CoroutineScope.scopeWithJob(coroutineErrorHandler: CoroutineErrorHandler): CoroutineScope =
    this + SupervisorJob(this.coroutineContext[Job] ?: error("The parent scope requires a job")) + coroutineErrorHandler

fun CoroutineScope.scopeWithParentJob(job: kotlin.coroutines.CoroutineContext): CoroutineScope =
    /* Keeps the parent scope's context, but runs under a new child job of the parent's job */
    this + Job(this.coroutineContext[Job] ?: error("The parent scope requires a job"))
