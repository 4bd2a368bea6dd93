/*
 * Suspending string-keyed store whose put, get and putIfAbsent return untyped, nullable values.
 */
package app.contract

interface StringKeyedStore {
    suspend fun put(key: String): Any?
    suspend fun get(key: String): Any?
    suspend fun putIfAbsent(key: String): Any?
}
