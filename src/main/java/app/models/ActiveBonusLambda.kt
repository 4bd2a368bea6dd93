/*
 * Requests the active bonus for the last visited product tab, mapped to a numeric tab id and sent
 * with the language's culture value.
 */
package app.models

import app.api2.AppApi
import app.config.FeatureFlags
import app.nav.routes.NavGroup
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.ActiveBonusDto
import retrofit2.Response

class ActiveBonusLambda(
    private val provider: ActiveBonusProvider
) : suspend (AppApi, LanguageCode) -> Response<ActiveBonusDto> {

    override suspend fun invoke(api: AppApi, language: LanguageCode): Response<ActiveBonusDto> {
        // No stored tab falls back to Sportsbook, sent as 0.
        val eventType = provider.lastVisitedProductTabModel.getItem()
            ?: NavGroup.Sportsbook
        // id sent to the api for the current tab
        val type = when (eventType) {
            NavGroup.Sportsbook -> 0
            // Game sends 1, or 13 when the new-casino flag is on.
            NavGroup.Game -> if (!FeatureFlags.newCasinoEnabled()) 1 else 13
            NavGroup.Other -> -1
        }
        return api.getActiveBonus(
            culture = language.value,
            productTab = type
        )
    }
}
