package app.collections

typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias ImmutableSet<E> = kotlinx.collections.immutable.ImmutableSet<E>
typealias ReadOnlyList<E> = kotlinx.collections.immutable.ImmutableList<E>
