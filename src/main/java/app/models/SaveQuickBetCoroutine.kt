/*
 * Saves a quick bet with the given amount and optional free bet id through the repository's API
 * call, then feeds the result to a flow collector. Called with a collector, it emits the mapped
 * quick bet, and if that bet's submit is still running it hands the same collector to the
 * repository's polling so later states reach it. An error result goes to the repository to be
 * thrown instead of emitted.
 */
package app.models

import com.belmenix.app.entities.domain.QuickBetWithMainData
import com.belmenix.app.entities.domain.SubmitState
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.SaveQuickBetRequestBody
import kotlinx.coroutines.flow.FlowCollector

internal class SaveQuickBetCoroutine(
    private val model: QuickBetRepositoryImpl,
    private val amount: Double,
    private val extraId: Int?
) : suspend (FlowCollector<QuickBetWithMainData>) -> Unit {
    override suspend operator fun invoke(fc: FlowCollector<QuickBetWithMainData>) {
        // The lambda's lang supplies the culture sent with the request, and the raw response
        // becomes a Resource through the repository's mapping before it is checked.
        val saveQuickBetResponse = model.interactor.apiCall { lang ->
            saveQuickBet(
                culture = lang.value,
                saveQuickBetRequest = SaveQuickBetRequestBody(
                    amount = amount,
                    freebetId = extraId
                )
            )
        }.let { model.mapQuickBetResource(it) }

        if (saveQuickBetResponse is Resource.Success) {
            val quickBet = saveQuickBetResponse.data
            // Emitted before polling, so collectors see the saved quick bet even while its submit
            // is still running.
            fc.emit(quickBet)

            if (quickBet.quickBetSlip.submitState == SubmitState.SubmitRunning) {
                model.pollQuickBetSubmit(collector = fc, currentState = quickBet)
            }
        }

        if (saveQuickBetResponse is Resource.Error) {
            model.throwMappedError(saveQuickBetResponse)
        }
    }
}
