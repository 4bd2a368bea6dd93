package app.util

import bg.CoroutineErrorHandler

/**
 * Both functions throw IllegalStateException when the receiver's context holds no job under that
 * key.
 */
fun hq.e0_2.scopeWithJob(job: CoroutineErrorHandler): mq.d_2 =
    hq.f0_2.e(this, hq.i2_2(this.coroutineContext[hq.o1_2.a_2] ?: error("The parent scope requires a job")))

fun hq.e0_2.scopeWithParentJob(job: JobPolicy): mq.d_2 =
    /* Keeps the parent scope's context, but runs under a new child job of the parent's job */
    hq.f0_2.e(this, hq.q1_2(this.coroutineContext[hq.o1_2.a_2] ?: error("The parent scope requires a job")))
