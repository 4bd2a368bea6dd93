package collections

import kotlinx.collections.immutable.toImmutableMap

object ImmutableConversions { fun <K, V> toImmutableMap(map: Map<K, V>): kotlinx.collections.immutable.ImmutableMap<K, V> = map.toImmutableMap() }
typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias ImmutableMap<K, V> = kotlinx.collections.immutable.ImmutableMap<K, V>
typealias DateSet<E> = kotlinx.collections.immutable.ImmutableSet<E>
