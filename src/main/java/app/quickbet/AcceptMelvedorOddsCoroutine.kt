package app.quickbet

import com.belmenix.app.entities.domain.MelvedorBetSlip
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.base.Resource
import app.quickbet.MelvedorManager.MelvedorState.Interactable

/**
 * Sets Interactable built from the fetched bet slip on Success; on Error the event gets an
 * unrecoverable error instead.
 */
internal suspend fun MelvedorManager.acceptMelvedorOddsCoroutine(input: BetSlipInfos) {
    when (val res = melvedorModel.fetchMethods()) {
        is Resource.Success -> {
            // res.data is cast to MelvedorBetSlip, and any other type throws ClassCastException.
            // isLoggedIn reflects the session at this moment.
            state.value = (
                Interactable(
                    BetSlipInfos(
                        gameId = input.gameId,
                        marketId = input.marketId,
                        outcomeId = input.outcomeId,
                        betSlip = res.data as MelvedorBetSlip,
                        isAuthenticated = sessionModel.session is Session.Authenticated,
                        selectionKey = input.selectionKey
                    )
                )
            )
        }

        is Resource.Error -> {
            setUnrecoverableError(input.gameId)
        }
    }
}
