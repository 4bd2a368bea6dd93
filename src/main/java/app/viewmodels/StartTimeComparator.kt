/*
 * Orders PreMatch items by startTime, earliest first, using compareValues.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.event.prematch.PreMatch

class StartTimeComparator : Comparator<PreMatch> {
    override fun compare(a: PreMatch, b: PreMatch): Int =
        compareValues(a.startTime, b.startTime)
}
