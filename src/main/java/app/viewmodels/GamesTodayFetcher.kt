/*
 * Keeps one sport id and asks the given API for today's games, passing it as kos with the
 * language's inner code.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.sport.SportId
import app.api2.AppApi

class GamesTodayFetcher(sportId: SportId) {
    private val mSportId = sportId

    suspend fun fetch(
        repository: AppApi,
        langId: LanguageCode,
    ) = repository.getGamesTodayByKos(langId = langId.inner, kos = mSportId.toInt())
}
