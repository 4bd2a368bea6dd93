package app.sequence

import kotlin.random.Random

// Draws numbers from a seeded Random until one comes up that was not returned before.
class RandomNumberSequence<out N : Number>(seed: Long, val nextFunc: (Random) -> N) :
    Source<N> {
    /**
     * The same seed gives the same series of draws.
     */
    private val random = Random(seed)
    private val seen = HashSet<N>()

    override fun next(): N {
        // Callers must not ask for more distinct values than nextFunc can produce, or this loop
        // never ends.
        while (true) {
            val element = nextFunc(random)
            if (seen.add(element)) return element
        }
    }

}
