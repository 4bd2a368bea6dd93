package app.sequence

// Skips null results and results that were already returned once.
class DistinctSequence<T : Any, R : Any>(private val upstream: Source<T>, private val transform: (T) -> R?) :
    Source<R> {
    private val seen = HashSet<R>()

    override fun next(): R {
        // Loops forever if upstream never yields another new non-null result, since seen is never
        // cleared.
        while (true) {
            val element = transform(upstream.next())
            if (element != null && seen.add(element)) return element
        }
    }
}
