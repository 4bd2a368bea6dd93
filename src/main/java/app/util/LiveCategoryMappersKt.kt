/*
 * Turns a LiveCategory into SportDetails. All is named from a string resource, Country by the text
 * of its country code, and Sport by its own name, each with the category's total event count.
 */
package app.util

import app.contract.ResourceProvider
import com.belmenix.app.R
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.livecategories.LiveCategory
import com.belmenix.app.entities.domain.sport.SportDetails

fun LiveCategory.toSportDetails(resourceModel: ResourceProvider) =
    SportDetails(
        name =
            when (val category = this) {
                is LiveCategory.All -> resourceModel.getString(R.string.sport_filter_label_live_all)
                is LiveCategory.Country -> category.key.countryCode.toString()
                is LiveCategory.Sport -> category.name
            },
        eventCount = events.totalCount,
    )
