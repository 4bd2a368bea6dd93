/*
 * Declares two insertion-related hooks; neither signature uses the type parameter V.
 */
package app.caching

interface CacheCallbacks<V> {

    fun shouldDeleteForInsertionOf(insertedKey: Any): Unit?

    fun onValueInserted(): Any?
}
