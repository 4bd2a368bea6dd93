/*
 * Contract for deriving a cache key from image data, or null when the implementation does not
 * handle the data.
 */
package image.cachekey

import app.imagerequest.KeyContext

internal interface UriKeyer<T> {

    fun key(data: T, keyContext: KeyContext): String?
}
