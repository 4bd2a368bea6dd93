/*
 * Runs a free-text address lookup through the same findAddress call, sending the raw query and
 * false instead.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

internal class AddressSearchTextQueryFetcher {
    suspend operator fun invoke(source: AppApi, languageCode: LanguageCode, textQuery: String) = source.findAddress(
        languageCode.value,
        textQuery,
        false,
    )
}
