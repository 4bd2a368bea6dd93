/*
 * Holds one value that can be set only while the cell is empty. Later sets leave it unchanged, and
 * reads return the current value or null.
 */
package app.cache.lifetime

import app.caching.CacheCallbacks
import java.util.concurrent.atomic.AtomicReference

internal class ValueCell<V : Any> : CacheCallbacks<V> {

    private val value = AtomicReference<V?>(null)

    override fun setValueIfEmpty(value: V) {
        val ref = this.value
        var expected: V? = null
        // The loop ends when the swap from null succeeds or when another thread has already stored
        // a value.
        while (!ref.compareAndSet(expected, value) && ref.get() == null) {
            expected = null
        }
    }

    override fun getValue(): V? = value.get()
}
