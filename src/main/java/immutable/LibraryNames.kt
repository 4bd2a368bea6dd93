package immutable

typealias DateSet<E> = kotlinx.collections.immutable.ImmutableSet<E>
typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
