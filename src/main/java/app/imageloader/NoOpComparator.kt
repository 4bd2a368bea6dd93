package app.imageloader

import app.braze.services.SortableComponent

/**
 * Every pair compares as equal, so a stable sort keeps the input order.
 */
internal class NoOpComparator<T>() : Comparator<SortableComponent> {
    override fun compare(
        o: SortableComponent,
        o1: SortableComponent
    ): Int {
        // Both keys are the constant 0, so every pair compares as equal.
        return compareValues(0, 0)
    }
}
