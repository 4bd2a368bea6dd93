package app.util

import hq.*
import kotlinx.coroutines.CancellableContinuation

/**
 * When the check fails the value is dropped without any exception.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    /* Resume only while the continuation can still accept a value */
    if (!w() && v()) resumeWith(Result.success(value))
}
