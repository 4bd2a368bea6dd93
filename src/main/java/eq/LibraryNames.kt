/*
 * Hands out an empty persistent hash map typed for the caller.
 */
package eq

object c_2 { object a_2 { fun <K, V> a(): kotlinx.collections.immutable.PersistentMap<K, V> = kotlinx.collections.immutable.persistentHashMapOf() } }
