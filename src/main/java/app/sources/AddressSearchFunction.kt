/*
 * Suspending call that captures an address through the API, passing the language code, the match
 * ID round-tripped through AddressSearchMatchId, and true.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId

class AddressSearchFunction(
    private val api: AppApi,
    private val languageCode: String,
    private val matchId: String
) {

    suspend operator fun invoke() =
        api.captureAddress(
            languageCode,
            AddressSearchMatchId.ofString(matchId).toString(),
            true
        )
}
