/*
 * Resolves a country for the user by trying three sources in turn: the country on the current
 * session, then the IP country from the app config request, then one derived from the app locale.
 */
package app.models

import app.contract.Repository
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.sources.AppConfigQuery
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.base.Resource

class CountryModelImpl(
    private val sessionModel: SessionModel,
    private val appConfigSource: AppConfigQuery,
    private val resourceModel: ResourceProvider
): Repository {
    override suspend fun load(): CountryCode? {
        return sessionModel.session.country
            ?: fetchIpCountry()
            ?: getCountryFromLocale()
    }

    private suspend fun fetchIpCountry(): CountryCode? {
        val response = appConfigSource.fetch(Unit)
        // A failed or null config response gives null, so load falls through to the locale.
        return when (response) {
            is Resource.Success -> response.data.ipCountry
            is Resource.Error, null -> null
        }
    }

    private fun getCountryFromLocale(): CountryCode? {
        val appLocale = resourceModel.getLocale() ?: return null
        return CountryCode.fromLocale(appLocale)
    }

}
