/*
 * Formats lists and live category keys as compact strings for log output.
 */
package app.liveupdates2

import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey
import com.belmenix.app.entities.domain.sport.SportId

internal object LiveCategoryLogFormat {

    /**
     * Strings are escaped by ToLoggingStringFunction; every other element uses toString.
     */
    fun List<*>.joinLoggingStrings(): String =
        joinToString(separator = ", ", transform = ToLoggingStringFunction)

    /**
     * Sport keys print the numeric sport id, so a sport id of 4 prints "4".
     */
    fun LiveCategoryKey.formatCategoryKey(): String = when (val key = this) {
        is LiveCategoryKey.All -> "ALL"
        is LiveCategoryKey.Country -> key.countryCode.toString()
        is LiveCategoryKey.Sport -> key.sportId.toInt().toString()
    }
}
