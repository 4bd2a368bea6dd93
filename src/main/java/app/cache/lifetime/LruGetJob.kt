package app.cache.lifetime

private fun <K : Any, V : Any> lruGetJob(cache: InMemoryLruCache<K, V>, key: K): V? {
    // The map is access-ordered, so even a lookup reorders it and needs the write lock; finally
    // releases it even when the lookup throws.
    val lock = cache.lock.writeLock()
    lock.lock()
    return try {
        cache.map.get(key)
    } finally {
        lock.unlock()
    }
}
