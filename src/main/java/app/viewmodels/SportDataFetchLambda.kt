/*
 * Returns a suspend call that fetches a sport's league categories in the given language, passing
 * the id as an Int.
 */
package app.viewmodels

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.sport.SportId

fun fetchSportData(sportId: SportId): suspend (AppApi, LanguageCode) -> LeagueCategoryData =
    { api, languageCode ->
        api.getLeagueCategories(
            languageCode.value,
            sportId.toInt(),
        )
    }
