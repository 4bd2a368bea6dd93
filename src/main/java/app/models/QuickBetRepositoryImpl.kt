/*
 * Sends bet requests through ServiceInteractor and turns the returned DTO resources into domain
 * resources, building each mapper from the session and base URL params read at call time.
 * fetchMethods and submitPayment each make one call, log a failed call and pass the result through
 * mapToDomainWith with the failure reporter; submitPayment then sets the slip's stake. quote
 * returns a cold flow built on SaveQuickBetCoroutine. pollQuickBetSubmit re-fetches the slip until
 * its submit state leaves SubmitRunning, using mapQuickBetResource to map each reply and
 * throwMappedError to turn failures into PaymentGateway exceptions.
 */
package app.models

import app.api.ServiceInteractor
import app.contract.PaymentGateway
import app.contract.SessionModel
import app.webcookie.AppLogger
import app.mapping.CreateQuickBetMapper
import app.mapping.QuickBetSlipMappers
import app.mapping.QuickBetWithMainDataMapper
import app.mapping2.EntityMapping
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.CreateQuickBet
import com.belmenix.app.entities.domain.QuickBetSlip
import com.belmenix.app.entities.domain.QuickBetWithMainData
import com.belmenix.app.entities.domain.SubmitState
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.dto.QuickBetWithMainDataDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.milliseconds

// 直接下注仓库实现。
class QuickBetRepositoryImpl(
    val sessionModel: SessionModel,
    val interactor: ServiceInteractor,
    val entityMappingFailureReporter: FailureReporter
) : PaymentGateway {
    /**
     * Session and base URL params are read anew on each call, so the mapper reflects the state at
     * that moment; an Error result is logged but still handed to mapToDomainWith rather than
     * returned early.
     */
    override suspend fun fetchMethods(): Resource<QuickBetSlip> {
        val session = sessionModel.session
        val baseUrlParams = interactor.getBaseUrlParams()
        val mapping = QuickBetSlipMappers.createQuickBetSlipMapper(
            session = session,
            baseUrlParams = baseUrlParams
        )
        val dtoResource = interactor.apiCall(AcceptNewOddsLambda())
        if (dtoResource is Resource.Error) {
            AppLogger.error(
                "Accept new odds: Error during API call $dtoResource"
            )
        }
        return dtoResource.mapToDomainWith(
            mapping,
            entityMappingFailureReporter
        )
    }

    /**
     * Returns Nothing, so every path throws: code 401 gives PaymentDeclinedException, 400 gives
     * PaymentTimeoutException, and any other code falls through to PaymentGatewayException with
     * the whole resource in its message.
     */
    internal fun throwMappedError(resource: Resource.Error): Nothing {
        when (resource.errorCode) {
            401 ->
                throw PaymentGateway.PaymentDeclinedException("Login Required")

            400 ->
                throw PaymentGateway.PaymentTimeoutException("Current Session has no melvedor")
        }
        throw PaymentGateway.PaymentGatewayException(
            "Unknown Error occured: $resource"
        )
    }

    /**
     * Wraps the slip mapper in QuickBetWithMainDataMapper so each polled reply becomes a
     * QuickBetWithMainData; mapping failures go to the same reporter the other calls use.
     */
    internal fun mapQuickBetResource(resource: Resource<QuickBetWithMainDataDto>): Resource<QuickBetWithMainData> {
        val session = sessionModel.session
        val baseUrlParams = interactor.getBaseUrlParams()
        val payloadMapping = QuickBetSlipMappers.createQuickBetSlipMapper(
            session = session,
            baseUrlParams = baseUrlParams
        )
        return resource.mapToDomainWith(
            EntityMapping(
                mapper = QuickBetWithMainDataMapper(payloadMapping),
                domainEntityType = QuickBetWithMainData::class.java
            ),
            entityMappingFailureReporter
        )
    }

    override suspend fun submitPayment(
        selection: Int,
        stake: Double?,
    ): Resource<CreateQuickBet> {
        val session = sessionModel.session
        val baseUrlParams = interactor.getBaseUrlParams()
        val payloadMapping = QuickBetSlipMappers.createQuickBetSlipMapper(
            session = session,
            baseUrlParams = baseUrlParams
        )
        // Only selection reaches the API call; stake is applied afterwards to the mapped slip and
        // is not part of this request.
        val dtoResource = interactor.apiCall(CreateBetSlipLambda(selection))
        if (dtoResource is Resource.Error) {
            AppLogger.error(
                "Create melvedor bet slip: Error during API call $dtoResource"
            )
        }
        val mappedResource: Resource<CreateQuickBet> = dtoResource.mapToDomainWith(
            EntityMapping(
                mapper = CreateQuickBetMapper(payloadMapping),
                domainEntityType = CreateQuickBet::class.java
            ),
            entityMappingFailureReporter
        )
        // A null stake falls back to the server default. For example, with stake null and
        // defaultStake 5.0, the bet slip gets 5.0.
        if (mappedResource is Resource.Success) {
            // A failing cast or copy is caught and returned as an Error with ErrorType.Default
            // instead of escaping to the caller.
            return try {
                val payload = mappedResource.data as CreateQuickBet
                val betSlip = payload.quickBetSlip
                val configuredPayload = payload.copy(
                    quickBetSlip = betSlip.copy(stake = stake ?: payload.settings.defaultStake)
                )
                Resource.Success(data = configuredPayload)
            } catch (error: Exception) {
                Resource.Error(
                    errorType = ErrorType.Default,
                    cause = error
                )
            }
        }
        if (mappedResource is Resource.Error) {
            return mappedResource
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * The flow is cold: nothing runs until the returned Flow is collected, and each collection
     * runs the block again.
     */
    override fun quote(amount: Double, methodId: Int?): Flow<QuickBetWithMainData> {
        return flow(SaveQuickBetCoroutine(this, amount, methodId))
    }

    suspend fun pollQuickBetSubmit(
        collector: FlowCollector<QuickBetWithMainData>,
        currentState: QuickBetWithMainData
    ) {
        var currentState = currentState
        // If the starting state is not SubmitRunning, the loop is skipped and that state is
        // emitted without any API call.
        while (currentState.quickBetSlip.submitState == SubmitState.SubmitRunning) {
            val existing = currentState
            // Each round waits the slip's own submitDelay plus 500 ms; a submitDelay of 1000 ms
            // gives a 1.5 s wait before the next fetch.
            delay(existing.quickBetSlip.submitDelay + 500.milliseconds)
            val interactorResponse =
                interactor.apiCall(::startQuickBetSaveFlowLambda)
            when (val mappedResource = mapQuickBetResource(interactorResponse)) {
                is Resource.Success -> {
                    currentState = mappedResource.data
                }

                is Resource.Error -> {
                    // An error ends polling by throwing, so the collector receives the exception
                    // and nothing is emitted.
                    throwMappedError(mappedResource)
                }
            }
        }
        // Emits exactly once, and only the first state that is no longer SubmitRunning.
        collector.emit(currentState)
    }
}
