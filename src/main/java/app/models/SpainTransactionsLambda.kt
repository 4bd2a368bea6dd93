/*
 * Fetches the last session for the language's culture value, returning the api result untyped.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

class SpainTransactionsLambda : suspend (AppApi, LanguageCode) -> Any? {
    override suspend fun invoke(api: AppApi, language: LanguageCode): Any? {
        return api.getSpainLastSession(language.value)
    }
}
