/*
 * Loads a league's events through AppApi for the given language, using a league id parsed from the
 * owner's code.
 */
package app.viewmodels

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.Resource

class LeagueMatchesLoadContinuation(private val owner: LeagueMatchesViewModel) : suspend (AppApi, LanguageCode) -> retrofit2.Response<com.belmenix.app.entities.dto.EventsByLeagueDto> {
    override suspend operator fun invoke(repository: AppApi, languageCode: LanguageCode): retrofit2.Response<com.belmenix.app.entities.dto.EventsByLeagueDto> {
        // toInt throws NumberFormatException when the code is not a decimal integer.
        val leagueId = this@LeagueMatchesLoadContinuation.owner.code.toInt()
        return repository.getEventsByLeague(languageCode.value, leagueId)
    }
}
