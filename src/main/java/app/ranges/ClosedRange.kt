/*
 * Defines a closed interval with inclusive ends; it is empty when start exceeds end.
 */
package app.ranges

interface ClosedRange<T : Comparable<T>> {
  val start: T
  val endInclusive: T

  fun contains(value: T): Boolean {
    return value >= start && value <= endInclusive
  }

  fun isEmpty(): Boolean {
    return start > endInclusive
  }
}
