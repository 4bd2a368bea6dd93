/*
 * Wraps a Source in DistinctSequence, dropping null and repeated transform results.
 */
package app.sequence

fun <T : Any, R : Any> Source<T>.distinct(transform: (T) -> R?): DistinctSequence<T, R> =
    DistinctSequence(this, transform)
