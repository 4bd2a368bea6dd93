/*
 * Yields ints from first to finalElement inclusive, stepping up or down by step.
 */
package app.ranges

import java.util.NoSuchElementException
import kotlin.collections.IntIterator

class IntRangeIterator(first: Int, val finalElement: Int, private val step: Int) :
  IntIterator() {
  private var hasNext: Boolean = if (step > 0) first <= finalElement else first >= finalElement
  private var next = if (hasNext) first else finalElement

  override fun hasNext(): Boolean = hasNext

  override fun nextInt(): Int {
    val value = next
    // Ends only when next hits finalElement exactly; a drained or empty iterator then throws.
    if (value == finalElement) {
      if (!hasNext) throw NoSuchElementException()
      hasNext = false
    } else {
      next += step
    }
    return value
  }
}
