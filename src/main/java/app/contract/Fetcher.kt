/*
 * Contract for a source that yields one value or null; fetching may throw IOException.
 */
package app.contract

import java.io.IOException

interface Fetcher<out T> {
    @Throws(IOException::class)
    fun fetch(): T?
}
