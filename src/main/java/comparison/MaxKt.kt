/*
 * Computes maxima: the largest of an int array and a start value, which is returned unchanged for
 * an empty array, or the larger of two comparables, with a preferred on ties.
 */
package comparison

public fun maxOf(other: IntArray, initialValue: Int): Int {
    var maxValue = initialValue
    for (element in other) {
        maxValue = Math.max(maxValue, element)
    }
    return maxValue
}

public fun <T : Comparable<T>> maxOf(a: T, b: T): T = if (a >= b) a else b
