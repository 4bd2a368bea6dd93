/*
 * Keeps image entries in an LRU map and spills entries that leave it into a fallback cache. The
 * map's initial max size is the lifetime value. put, remove and the capacity setter update the
 * map, its running size and entryRemoved by hand, so size must stay equal to the sum of sizeOf
 * over the held entries.
 */
package app.cache.store

import app.cache.store.JsBridge.Key
import app.cache.store.JsBridge.Lookup
import app.imageloader.ImageTarget
import app.lru.LruMap

class LruLifetimeCache(override val lifetime: Long, private val fallback: Cache) : LifetimeCache {

    private val lru = object : LruMap<Key, Entry>(lifetime) {
        // Entries leaving the LRU are handed over to the fallback cache.
        override fun entryRemoved(key: Key, oldValue: Entry, newValue: Entry?) {
            // put and remove also call this for replaced and removed entries, so those entries are
            // written to the fallback as well.
            fallback.put(key, oldValue.target, oldValue.params, oldValue.timestamp)
        }
    }

    override val size: Long get() = lru.size

    override var capacity: Long
        get() = lru.maxSize
        set(value) {
            val cache = lru
            cache.maxSize = value
            // Lowering capacity trims right away instead of waiting for the next put.
            cache.trimTo(value)
        }

    override fun trimTo(size: Long) {
        lru.trimTo(size)
    }

    override fun lookup(key: Key): Lookup? {
        val entry = lru.map[key] ?: return null
        return Lookup(entry.target, entry.params)
    }

    override fun put(key: Key, target: ImageTarget, params: Map<String, Any>, timestamp: Long) {
        val maxSize = lru.maxSize
        val map = lru.map
        // The timestamp is compared against maxSize. With maxSize 100, a timestamp of 100 is
        // stored here, while 101 goes to the else branch.
        if (timestamp <= maxSize) {
            val entry = Entry(target, params, timestamp)
            val old = map.put(key, entry)
            val cache = lru
            val oldSize = cache.size
            val addedSize = cache.sizeOf(key, entry)
            // The new entry's size is added before the old entry's size is subtracted, and trimTo
            // runs last, so trimming sees the net size after the replacement.
            cache.size = oldSize + addedSize
            if (old != null) {
                val removedSize = cache.sizeOf(key, old)
                cache.size -= removedSize
                cache.entryRemoved(key, old, entry)
            }
            cache.trimTo(maxSize)
        } else {
            // Too large for the LRU: drop any held entry and store in the fallback only.
            val old = map.remove(key)
            if (old != null) {
                lru.size -= lru.sizeOf(key, old)
                lru.entryRemoved(key, old, null)
            }
            fallback.put(key, target, params, timestamp)
        }
    }

    override fun remove(key: Key): Boolean {
        val old = lru.map.remove(key)
        if (old != null) {
            lru.size -= lru.sizeOf(key, old)
            lru.entryRemoved(key, old, null)
        }
        return old != null
    }

    override fun clear() {
        // A target of -1 is below any size, so every entry is evicted.
        lru.trimTo(-1)
    }

    class Entry(val target: ImageTarget, val params: Map<String, Any>, val timestamp: Long)
}
