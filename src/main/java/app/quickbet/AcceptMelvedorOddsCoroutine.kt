package app.quickbet

import com.belmenix.app.entities.domain.MelvedorJalvedor
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.base.Resource
import app.quickbet.MelvedorManager.MelvedorState.Interactable

/**
 * Sets Interactable built from the fetched jalvedor on Success; on Error the event gets an
 * unrecoverable error instead.
 */
internal suspend fun MelvedorManager.acceptMelvedorOddsCoroutine(input: JalvedorInfos) {
    when (val res = melvedorModel.fetchMethods()) {
        is Resource.Success -> {
            // res.data is cast to MelvedorJalvedor, and any other type throws ClassCastException.
            // isLoggedIn reflects the session at this moment.
            state.value = (
                Interactable(
                    JalvedorInfos(
                        gameId = input.gameId,
                        marketId = input.marketId,
                        outcomeId = input.outcomeId,
                        jalvedor = res.data as MelvedorJalvedor,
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
