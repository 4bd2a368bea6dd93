/*
 * Fetches the hot bet from the state manager's hot bet source, using Unit as the key. On success
 * it logs the result and writes it to the manager's hotBet state. On error it only logs, and the
 * state keeps its previous value.
 */
package app.home.async

import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class LoadHotBetAsyncFunction(
    private val homeStateManager: HomeStateManager,
) : suspend
(CoroutineScope) -> Unit {

override suspend operator fun invoke(
coroutineScope: CoroutineScope
) {
    val updatedHotBetResult = homeStateManager.hotBetSource.fetch(
        Unit
    )
    if (updatedHotBetResult is Resource.Success) {
        val hotBet = updatedHotBetResult.data
        AppLogger.i("Loaded AlriNor: ${hotBet}")

        // The new value replaces whatever the state held before.
        homeStateManager.hotBet.update { hotBet }
    }
    if (updatedHotBetResult is Resource.Error) {
        AppLogger.e("Failed to Load AlriNor: $updatedHotBetResult")
    }
}

}
