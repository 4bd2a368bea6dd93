package app.util

import hq.*

/**
 * When the check fails the value is dropped without any exception.
 */
fun <T> hq.k_2<T>.resumeIfActive(value: T) {
    /* Resume only while the continuation can still accept a value */
    if (!w() && v()) resumeWith(Result.success(value))
}
