/*
 * Display data for one odds-boost card, filled by toOddsBoostUiModels with formatted odds, text, a
 * bet-slip flag and bet selection data.
 */
package app.oddsboost

import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.sport.SportBackgroundId
import com.belmenix.app.entities.domain.sport.SportId

data class OddsBoostUiModel(
    val sportId: SportId,
    val headerText: String,
    val contentText: String,
    val oldFormattedOdds: String,
    val newFormattedOdds: String,
    val betSelectData: BetSelectData,
    val isInBetSlip: Boolean,
    val bgId: SportBackgroundId
)
