/*
 * Requests pre-match details for one event from the API, sending the language code's value as
 * culture and the event ID as an Int.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.event.EventId

internal class PreMatchDetailsFetcher {
    suspend operator fun invoke(
        source: AppApi,
        languageCode: LanguageCode,
        eventId: EventId,
    ) = source.getPreMatchDetails(
        culture = languageCode.value,
        eventId = eventId.toInt(),
    )
}
