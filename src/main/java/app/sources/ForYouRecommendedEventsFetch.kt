/*
 * Suspending call that fetches ForYou recommended events, passing the language code as culture.
 */
package app.sources

import app.api2.AppApi

class ForYouRecommendedEventsFetch(
    private val api: AppApi,
    private val languageCode: String
) {
    suspend operator fun invoke() =
        api.getForYouRecommendedEvents(culture = languageCode)
}
