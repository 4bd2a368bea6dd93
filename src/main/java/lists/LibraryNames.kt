// Invented names of collection types in package lists.
package lists

typealias FixedList<T> = kotlinx.collections.immutable.ImmutableList<T>
