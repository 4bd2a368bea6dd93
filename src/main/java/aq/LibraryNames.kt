/*
 * Thin wrappers over kotlinx.collections.immutable that build persistent or immutable lists from
 * varargs or iterables, and a one-entry persistent map from a pair, each delegating straight to
 * the library's own builder.
 */
package aq

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/** persistentListOf(elements). */
fun <T> a(vararg elements: T): kotlinx.collections.immutable.PersistentList<T> = persistentListOf(*elements)
/**
 * a_2.e does the same conversion as the e extension below, and b gives a map holding just the one
 * pair.
 */
object a_2 { fun <T> e(elements: Iterable<T>): kotlinx.collections.immutable.ImmutableList<T> = elements.toImmutableList(); fun <K, V> b(pair: Pair<K, V>): kotlinx.collections.immutable.PersistentMap<K, V> = kotlinx.collections.immutable.persistentMapOf(pair) }
/** toImmutableList() (aq.a_2.e in its static form). */
fun <T> Iterable<T>.e(): kotlinx.collections.immutable.ImmutableList<T> = toImmutableList()
/** toPersistentList(). */
fun <T> Iterable<T>.j(): kotlinx.collections.immutable.PersistentList<T> = toPersistentList()
