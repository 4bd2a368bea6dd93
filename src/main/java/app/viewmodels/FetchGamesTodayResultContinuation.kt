/*
 * Fetches today's games, passing the language code's raw string value.
 */
package app.viewmodels

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

suspend fun AppApi.fetchGamesTodayResultContinuation(languageCode: LanguageCode) = getGamesToday(languageCode.value)
