/*
 * Function object that asks AppApi for the betting-offer sports in the given language and returns
 * its Resource result unchanged.
 */
package app.viewmodels

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.Resource

class BetsFetchSportsResultLambda : suspend (AppApi, LanguageCode) -> Resource<List<SportItem>> {
    override suspend operator fun invoke(repository: AppApi, language: LanguageCode): Resource<List<SportItem>> {
        return repository.getBettingOfferSports(language = language)
    }
}
