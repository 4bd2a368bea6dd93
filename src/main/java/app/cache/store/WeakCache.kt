/*
 * Keeps image targets behind weak references, so entries held here do not stop targets from being
 * collected. Each key maps to a list ordered by descending timestamp, and lookup returns the first
 * entry whose target is still alive. lookup and put both advance a shared counter that triggers a
 * periodic sweep of dead entries and empty keys, and clear resets that counter.
 */
package app.cache.store

import app.imageloader.ImageTarget
import java.lang.ref.WeakReference

class WeakCache : Cache {

    private val entries = LinkedHashMap<JsBridge.Key, ArrayList<WeakEntry>>()
    private var counter = 0

    override fun lookup(key: JsBridge.Key): JsBridge.Lookup? {
        val list = entries[key] ?: return null
        var result: JsBridge.Lookup? = null
        // Because the list is newest first, the first live target found is the one with the
        // highest timestamp.
        for (entry in list) {
            val target = entry.target.get()
            if (target != null) {
                result = JsBridge.Lookup(target, entry.params)
                break
            }
        }
        return result.also { purgeStale() }
    }

    override fun put(key: JsBridge.Key, target: ImageTarget, params: Map<String, Any>, timestamp: Long) {
        val list = entries.getOrPut(key) { ArrayList() }
        val entry = WeakEntry(WeakReference(target), params, timestamp)
        if (list.isNotEmpty()) {
            val size = list.size
            // The loop runs up to size inclusive, and index size means no existing entry has an
            // equal or lower timestamp, so the entry is appended. For example, with timestamps
            // [30, 20, 10], putting 15 inserts it at index 2.
            for (i in 0..size) {
                if (i == size) {
                    list.add(entry)
                    break
                }
                val existing = list[i]
                if (timestamp >= existing.timestamp) {
                    // If the same target object sits at that position, its entry is replaced
                    // rather than added a second time.
                    if (existing.target.get() === target) {
                        list[i] = entry
                        break
                    } else {
                        list.add(i, entry)
                        break
                    }
                }
            }
        } else {
            list.add(entry)
        }
        purgeStale()
    }

    override fun remove(key: JsBridge.Key): Boolean {
        // Drops every entry under the key and returns true whenever the key existed, even if all
        // its targets were already collected.
        return entries.remove(key) != null
    }

    override fun clear() {
        counter = 0
        entries.clear()
    }

    // Sweeps cleared references on every eleventh call.
    private fun purgeStale() {
        // Calls that find values 0 through 9 only increment the counter. The call that finds 10
        // sweeps and resets it.
        val previous = counter++
        if (previous >= 10) {
            counter = 0
            val it = entries.values.iterator()
            while (it.hasNext()) {
                val list = it.next()
                // A list with zero or one entry is dropped whole when it is empty or its only
                // target is gone.
                if (list.size <= 1) {
                    val weakEntry = list.firstOrNull()
                    if (weakEntry == null || weakEntry.target.get() == null) {
                        it.remove()
                        continue
                    }
                } else {
                    val size = list.size
                    var removed = 0
                    for (index in 0 until size) {
                        // removeAt shifts later entries down, so the index is moved back by the
                        // count already removed. For [dead, live], index 1 maps to i = 0 after the
                        // first removal.
                        val i = index - removed
                        if (list[i].target.get() == null) {
                            list.removeAt(i)
                            removed++
                        }
                    }
                    if (list.isEmpty()) {
                        it.remove()
                    }
                }
            }
        }
    }

    class WeakEntry(val target: WeakReference<ImageTarget>, val params: Map<String, Any>, val timestamp: Long)
}
