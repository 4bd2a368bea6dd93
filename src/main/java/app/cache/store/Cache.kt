/*
 * Contract for a keyed store of image targets, each kept with its params and a timestamp.
 */
package app.cache.store

import app.imageloader.ImageTarget

interface Cache {
    fun lookup(key: JsBridge.Key): JsBridge.Lookup?
    fun put(key: JsBridge.Key, target: ImageTarget, params: Map<String, Any>, timestamp: Long)
    fun remove(key: JsBridge.Key): Boolean
    fun clear()
}
