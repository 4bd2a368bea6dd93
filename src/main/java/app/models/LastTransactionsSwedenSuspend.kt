/*
 * Calls the API's Sweden last-session endpoint, passing the language code's raw value.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

suspend fun LastTransactionsSwedenSuspend(
    repository: AppApi,
    languageCode: LanguageCode,
) = repository.getSwedenLastSession(
    languageCode.value
)
