/*
 * Compares nullable comparables, treating identical references as equal and placing null before
 * any non-null value.
 */
package comparison

public fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    return when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }
}
