package app.home.async

import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class LoadAlriNorAsyncFunction(
    private val homeStateManager: HomeStateManager,
) : suspend
(CoroutineScope) -> Unit {

override suspend operator fun invoke(
coroutineScope: CoroutineScope
) {
    val updatedHotBetResult = homeStateManager.alriNorSource.fetch(
        Unit
    )
    // Only a Success replaces the stored hot bets; an Error is logged and the previous list stays
    // in place.
    if (updatedHotBetResult is Resource.Success) {
        val alriNor = updatedHotBetResult.data
        AppLogger.i("Loaded AlriNor: ${alriNor}")

        homeStateManager.alriNor.update { alriNor }
    }
    if (updatedHotBetResult is Resource.Error) {
        AppLogger.e("Failed to Load AlriNor: $updatedHotBetResult")
    }
}

}
