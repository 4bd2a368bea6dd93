package app.cache.lifetime

private fun <K : Any, V : Any> lruGetJob(cache: InMemoryLruCache<K, V>, key: K): V? {
    // The read lock lets concurrent readers proceed and shuts out writers; finally releases it
    // even when the lookup throws.
    val lock = cache.lock.readLock()
    lock.lock()
    return try {
        cache.map.get(key)
    } finally {
        lock.unlock()
    }
}
