/*
 * Maps a quick bet slip DTO to its domain model, using the session for odds format and currency
 * and the base URL parameters to turn relative links into absolute URIs. The first bet supplies
 * the game name, stake and odds, and the tax info is kept only when its mode isn't N and both its
 * text and link are non-blank. Numeric submission states and error codes are translated into
 * domain values. The win calculation is a NetProfitCalculator built over the same DTO.
 */
package app.mapping

import app.api.ServiceInteractor
import app.mapping2.Mapper
import app.mapping2.MappingContext
import app.util.resolveUrl
import app.util.stripEscapedNewlines
import android.net.Uri
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.domain.QuickBetSlip
import com.belmenix.app.entities.domain.QuickBetError
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.SubmitState
import com.belmenix.app.entities.domain.TaxDescription
import com.belmenix.app.entities.dto.QuickBetSlipDto
import format.resolveCurrency
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class QuickBetSlipMapper(
    private val session: Session,
    private val quickBetContext: ServiceInteractor.BaseUrlParams
) : Mapper<QuickBetSlipDto, QuickBetSlip> {
    override fun map(context: MappingContext, dto: QuickBetSlipDto): QuickBetSlip {
        // Only the base URL is taken here; the culture is read from quickBetContext where the
        // deposit link is built.
        val (baseUrl, _) = quickBetContext
        dto as QuickBetSlipDto
        val submitInfo = context.requireProperty(QuickBetSlipDto::submitInfo)
        val firstBet = dto.bets?.firstOrNull()
        val taxInfo = dto.taxInfo?.run {
            // Mode N drops the tax description entirely, even when text and link are present.
            if (mode == "N") {
                return@run null
            }
            val info = info ?: return@run null
            val detailsUrl = detailsUrl ?: return@run null
            // Blank text or a blank link also drops it, so a description always carries both.
            if (info.isBlank() || detailsUrl.isBlank()) return@run null
            TaxDescription(
                infoText = info.stripEscapedNewlines(),
                detailsAbsoluteUrl = Uri.parse(baseUrl.resolveUrl(detailsUrl).toString()),
                taxInfoExpanded = shouldExpand ?: false
            )
        }
        // The bet slip holds a function, so the win amount is worked out for whatever stake and
        // odds it is called with.
        val netWinAmount: (Double, Odds) -> Double = NetProfitCalculator(dto)
        return QuickBetSlip(
            winCalculation = netWinAmount,
            submitState = when (submitInfo.submissionState ?: 0) {
                // A missing submission state counts as 0, which is NotStarted; codes other than 0,
                // 2, 3 and 9 become Unknown.
                0 -> SubmitState.NotStarted
                2 -> SubmitState.SubmitRunning
                3 -> SubmitState.Saved
                9 -> SubmitState.Failed
                else -> SubmitState.Unknown
            },
            submitDelay = submitInfo.delay?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO,
            gameName = firstBet?.let { "${it.marketName ?: ""}: ${it.name ?: ""}" } ?: "null: null",
            stake = firstBet?.amount ?: 0.0,
            odds = if (firstBet != null) {
                // With a first bet but no odd, the odds are decimal 0.0; with no bet at all, they
                // are decimal 1.0.
                firstBet.odd?.let { context.mapNullable(it, OddsMappers.oddsMapper) as Odds }
                    ?: Odds.getDecimalOdds(0.0)
            } else {
                Odds.getDecimalOdds(1.0)
            },
            oddsFormat = session.oddsFormat,
            currency = session.resolveCurrency(),
            error = dto.error?.let { error ->
                val errorInfoUrl = error.errorInfoUrl
                val message: String = error.message ?: ""
                return@let when {
                    // An error info URL takes precedence over the error code, whatever that code
                    // is.
                    errorInfoUrl != null -> QuickBetError.ShowInfoUrl(
                        infoAbsoluteUrl = Uri.parse(baseUrl.resolveUrl(errorInfoUrl).toString()),
                        errorMessage = message,
                    )
                    else -> {
                        // A missing code counts as 0 and, like any unlisted code, becomes
                        // SaveBetFailed; codes 4 and 5 both mean the stake limit was exceeded.
                        when (error.error ?: 0) {
                            1 -> QuickBetError.BetLocked(message)
                            2 -> QuickBetError.BetExpired(message)
                            3 -> QuickBetError.OddsChanged(message)
                            4,
                            5 -> QuickBetError.StakeLimitExceeded(message)
                            // The pay-in link joins the culture and payin, so a culture of en
                            // resolves en/payin against the base URL.
                            9 -> QuickBetError.NotEnoughMoney(
                                absolutePayinUrl = Uri.parse(baseUrl
                                    .resolveUrl("${quickBetContext.culture}/payin")
                                    .toString()),
                                errorMessage = message
                            )
                            else -> QuickBetError.SaveBetFailed(message)
                        }
                    }
                }
            },
            taxDescription = taxInfo,
        )
    }
}
