/*
 * Fetches the mailbox from the API, passing the language code's value as culture.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

internal object InboxGetTicketsLambda {
    suspend operator fun invoke(api: AppApi, languageCode: LanguageCode)
    = api.getMailbox(culture = languageCode.value)
}
