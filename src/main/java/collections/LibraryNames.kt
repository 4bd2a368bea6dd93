/*
 * Turns maps and iterables into kotlinx immutable collections by delegating to the library's
 * conversions.
 */
package collections

import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet

object ImmutableConversions { fun <K, V> toImmutableMap(map: Map<K, V>): kotlinx.collections.immutable.ImmutableMap<K, V> = map.toImmutableMap() }
/**
 * Equal elements collapse into one entry.
 */
fun <T> Iterable<T>.toOneOrMore(): kotlinx.collections.immutable.ImmutableSet<T> = toImmutableSet()
