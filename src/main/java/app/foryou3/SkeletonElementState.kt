package app.foryou3

import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement

/**
 * Result of mapping a single skeleton element: either a recognised element or an unknown one.
 */
internal sealed class SkeletonElementState<out E : ForYouSkeletonElement> {
    data class Known<E : ForYouSkeletonElement>(val element: E) : SkeletonElementState<E>()
    /**
     * Because E is declared out, this single Unknown object can stand in for any
     * SkeletonElementState<E>.
     */
    data object Unknown : SkeletonElementState<Nothing>()
}
