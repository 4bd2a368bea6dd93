package aq

import kotlinx.collections.immutable.toImmutableList

object a_2 { fun <T> e(elements: Iterable<T>): kotlinx.collections.immutable.ImmutableList<T> = elements.toImmutableList() }
typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias ImmutableMap<K, V> = kotlinx.collections.immutable.ImmutableMap<K, V>
typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias c_2<K, V> = kotlinx.collections.immutable.ImmutableMap<K, V>
typealias d_2<E> = kotlinx.collections.immutable.ImmutableSet<E>
