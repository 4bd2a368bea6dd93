package app.models

import app.api2.AppApi
import app.nav.routes.NavGroup
import com.belmenix.app.entities.domain.LanguageCode
import features.FeatureFlags

class ActiveBonusLambda(
    private val provider: ActiveBonusModelImpl
) : suspend (AppApi, LanguageCode) -> Any? {

    override suspend fun invoke(api: AppApi, language: LanguageCode): Any? {
        // Without a recorded tab the Sportsbook id is sent.
        val eventType = provider.lastVisitedProductTabModel.currentTab()
            ?: NavGroup.Sportsbook
        // id sent to the api for the current tab
        val type = when (eventType) {
            NavGroup.Sportsbook -> 0
            // The casino id depends on the feature flag: 1 when the new casino is off, 13 when on.
            NavGroup.Casino -> if (!FeatureFlags.newCasinoEnabled()) 1 else 13
            NavGroup.Virtuals -> -1
        }
        return api.getLeagueMenu(
            lang = language,
            type = type
        )
    }
}
