package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

fun createCoroutineUnintercepted(
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    block: Function2<Any?, Continuation<Any?>, Any?>
): Continuation<Any?> {
    // Blocks of type gp.a_2 supply the continuation via create; any other block gets a wrapper.
    return if (block is gp.a_2) {
        block.create(receiver, completion)
    } else {
        val context = completion.context
        // Identity check: only the exact EmptyCoroutineContext instance selects the context-free
        // wrapper.
        if (context === EmptyCoroutineContext) {
            UnintercepedCoroutine(completion, receiver, block)
        } else {
            UnintercepedContextCoroutine(completion, context, block, receiver)
        }
    }
}

// Returns the intercepted continuation when one is available, otherwise the continuation itself
fun <T> Continuation<T>.intercepted(): Continuation<T> =
        ((this as? gp.c_2)?.intercepted() ?: this) as Continuation<T>

// Runs the block directly, handing it a wrapper around the completion that matches its context
fun <R> startCoroutineUninterceptedOrReturn(
        block: Function2<R, Continuation<Any?>, Any?>,
        receiver: R,
        completion: Continuation<Any?>
): Any? {
    val context = completion.context
    val continuation: Continuation<Any?> = if (context === EmptyCoroutineContext) {
        RestrictedContinuationImpl(completion)
    } else {
        RestrictedContextContinuationImpl(completion, context)
    }
    // Block runs on the calling thread without interception, and its return value is passed
    // through unchanged.
    return block(receiver, continuation)
}
