/*
 * Represents a float range from 0 to endInclusive, with equality where all empty ranges are equal.
 */
package app.ranges

class ZeroBasedFloatRange(
  override val endInclusive: Float
) : ClosedRange<Float> {
  override val start: Float
    get() = 0f

  fun lessOrEqual(a: Comparable<*>, b: Comparable<*>): Boolean {
    return (a as Number).toFloat() <= (b as Number).toFloat()
  }

  override fun equals(other: Any?): Boolean {
    return other is ZeroBasedFloatRange && (isEmpty() && other.isEmpty() ||
      start == other.start && endInclusive == other.endInclusive)
  }

  override fun hashCode(): Int {
    return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
  }

  /**
   * Written as a negated <= so a NaN end makes the range empty, because every comparison with NaN
   * is false.
   */
  override fun isEmpty(): Boolean = !(start <= endInclusive)

  override fun toString(): String = "$start.." + endInclusive
}
