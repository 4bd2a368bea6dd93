package com.belmenix.app.entities.domain.livecategories

import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.sport.SportId

/**
 * Sport throws IllegalArgumentException on reserved ids, so a Sport key's sportId never matches
 * All's or Country's.
 */
sealed class LiveCategoryKey {
    data class Sport(val sportId: SportId) : LiveCategoryKey() {
        init {
            // The live and country ids are reserved for the All and Country keys
            require(sportId !in listOf(SportId.Live, SportId.Country))
        }
    }

    data class Country(val countryCode: CountryCode) : LiveCategoryKey()

    data object All : LiveCategoryKey()
}
