/*
 * Holds a country code and an optional postal code, and requests PO box region info for them in a
 * given language.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.address.PostalCode

class RegionDataFetcher(
    private val countryCode: String,
    private val postalCode: PostalCode?
) {
    suspend fun fetch(api: AppApi, languageCode: LanguageCode) =
        api.getPoBoxRegionInfo(
            languageCode.value,
            countryCode,
            postalCode?.toString().orEmpty()
        )
}
