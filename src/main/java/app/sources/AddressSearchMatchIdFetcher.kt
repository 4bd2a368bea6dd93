/*
 * Looks up addresses by match ID, sending the language code's value, the ID's string form and true
 * as findAddress's third argument.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId

internal class AddressSearchMatchIdFetcher {
    suspend operator fun invoke(source: AppApi, languageCode: LanguageCode, matchId: AddressSearchMatchId) = source.findAddress(
        languageCode.value,
        matchId.toString(),
        true,
    )
}
