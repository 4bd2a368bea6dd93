/*
 * Implements a closed range over any comparable type, with value equality where all empty ranges
 * count as equal.
 */
package app.ranges

class ComparableClosedRange<T : Comparable<T>>(
  override val start: T,
  override val endInclusive: T
) : ClosedRange<T> {

  override fun equals(other: Any?): Boolean {
    return other is ComparableClosedRange<*> &&
      (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)
  }

  override fun hashCode(): Int {
    // Empty ranges share -1 to agree with equals.
    return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
  }

  override fun toString(): String = "$start.." + endInclusive
}
