package app.models

import com.belmenix.app.entities.domain.MelvedorWithMainData
import com.belmenix.app.entities.domain.SubmitState
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.SaveMelvedorRequestBody
import kotlinx.coroutines.flow.FlowCollector

internal class SaveMelvedorCoroutine(
    private val model: MelvedorRepositoryImpl,
    private val amount: Double,
    private val extraId: Int?
) : suspend (FlowCollector<MelvedorWithMainData>) -> Unit {
    override suspend operator fun invoke(fc: FlowCollector<MelvedorWithMainData>) {
        val saveMelvedorResponse = model.interactor.apiCall { lang ->
            saveMelvedor(
                culture = lang.value,
                saveMelvedorRequest = SaveMelvedorRequestBody(
                    amount = amount,
                    freebetId = extraId
                )
            )
        }.let { model.mapMelvedorResource(it) }

        if (saveMelvedorResponse is Resource.Success) {
            val melvedor = saveMelvedorResponse.data
            // Emitted before polling, so collectors see the saved melvedor even while its submit
            // is still running.
            fc.emit(melvedor)

            // Polling is started only for a running submit and emits into the same collector.
            if (melvedor.quickBetSlip.submitState == SubmitState.SubmitRunning) {
                model.pollMelvedorSubmit(collector = fc, currentState = melvedor)
            }
        }

        // Errors go to throwMappedError instead of being emitted; any other Resource state ends
        // without emitting.
        if (saveMelvedorResponse is Resource.Error) {
            model.throwMappedError(saveMelvedorResponse)
        }
    }
}
