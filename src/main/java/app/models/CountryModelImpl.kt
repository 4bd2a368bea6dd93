package app.models

import app.contract.ResourceProvider
import app.contract.SessionModel
import app.sources.AppConfigSource
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.base.Resource

class CountryModelImpl(
    private val sessionModel: SessionModel,
    private val appConfigSource: AppConfigSource,
    private val resourceModel: ResourceProvider
): CountryModel {
    /**
     * Fallback order: session country, then the IP country from app config, then the device
     * locale. Null only when all three give none.
     */
    override suspend fun load(): CountryCode? {
        return sessionModel.sessionImpl.country
            ?: fetchIpCountry()
            ?: getCountryFromLocale()
    }

    private suspend fun fetchIpCountry(): CountryCode? {
        // A failed config load gives null, so lookup falls through to the locale.
        val response = appConfigSource.load(Unit)
        return when (response) {
            is Resource.Success -> response.data.ipCountry
            is Resource.Error -> null
        }
    }

    private fun getCountryFromLocale(): CountryCode? {
        val appLocale = resourceModel.getCurrentLocale() ?: return null
        return CountryCode.fromLocale(appLocale)
    }

}
