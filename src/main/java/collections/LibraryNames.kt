package collections

import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet

object ImmutableConversions { fun <K, V> toImmutableMap(map: Map<K, V>): kotlinx.collections.immutable.ImmutableMap<K, V> = map.toImmutableMap() }
typealias DateSet<E> = kotlinx.collections.immutable.ImmutableSet<E>
typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias ImmutableMap<K, V> = kotlinx.collections.immutable.ImmutableMap<K, V>
fun <T> Iterable<T>.toOneOrMore(): kotlinx.collections.immutable.ImmutableSet<T> = toImmutableSet()
typealias ItemList<E> = kotlinx.collections.immutable.ImmutableList<E>
