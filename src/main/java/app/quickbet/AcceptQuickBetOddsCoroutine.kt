package app.quickbet

import com.belmenix.app.entities.domain.QuickBetSlip
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.base.Resource
import app.quickbet.QuickBetManager.QuickBetState.Interactable

/**
 * Sets Interactable built from the fetched bet slip on Success; on Error the event gets an
 * unrecoverable error instead.
 */
internal suspend fun QuickBetManager.acceptQuickBetOddsCoroutine(input: QuickBetInfos) {
    when (val res = quickBetModel.fetchMethods()) {
        is Resource.Success -> {
            // res.data is cast to QuickBetSlip, and any other type throws ClassCastException.
            // isLoggedIn reflects the session at this moment.
            state.value = (
                Interactable(
                    QuickBetInfos(
                        gameId = input.gameId,
                        marketId = input.marketId,
                        outcomeId = input.outcomeId,
                        betSlip = res.data as QuickBetSlip,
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
