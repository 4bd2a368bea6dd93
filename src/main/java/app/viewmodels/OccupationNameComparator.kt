/*
 * Orders OccupationInfo values alphabetically by name, with case-sensitive string comparison.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.OccupationInfo

internal object OccupationNameComparator : Comparator<OccupationInfo> {
    override fun compare(a: OccupationInfo, b: OccupationInfo) = compareValues(a.name, b.name)
}
