/*
 * Sorts Prioritized items from highest to lowest priority.
 */
package app.imageloader

import app.braze.services.Prioritized

internal class DescendingKeyComparator<T>() : Comparator<Prioritized> {
    override fun compare(
        o: Prioritized,
        o1: Prioritized
    ): Int {
        // Swapping the operands reverses the natural order: priorities 1 and 5 give
        // compareValues(5, 1) > 0, so 5 sorts first.
        return compareValues(o1.priority(), o.priority())
    }
}
