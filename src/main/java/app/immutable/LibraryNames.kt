// Obfuscated and invented names of library types and functions in package app.immutable.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.immutable

typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
