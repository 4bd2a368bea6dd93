/*
 * Contract for a bounded cache whose capacity can change at run time. It exposes the current size
 * and trimming alongside lookup, put, remove and clear.
 */
package app.cache.store

import app.imageloader.ImageTarget

interface LifetimeCache {

    val lifetime: Long

    var capacity: Long

    val size: Long

    fun trimTo(size: Long)

    fun lookup(key: JsBridge.Key): JsBridge.Lookup?

    fun put(key: JsBridge.Key, target: ImageTarget, params: Map<String, Any>, timestamp: Long)

    fun remove(key: JsBridge.Key): Boolean

    fun clear()
}
