/*
 * Fetches home-screen data and edits the betting slip through the service, reading the current
 * language code from the config model first and passing it as the culture name. The three read
 * methods return cold flows that emit one value each, while the two bet methods are plain suspend
 * calls that return a Resource. Each request turns the HTTP response into a Resource with
 * getResponseOrError, and turns a thrown exception into an error Resource. On success, DTOs are
 * mapped to domain types. If no language is set, no request is made.
 */
package com.belmenix.app.models

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetRemove
import com.belmenix.app.entities.domain.BettingSlipChangedResponse
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.Home
import com.belmenix.app.entities.domain.HomeLiveSection
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BettingSlipOutcomesDto
import com.belmenix.app.entities.dto.HomeDto
import com.belmenix.app.entities.dto.HomeEventsDto
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.entities.dto.toLiveEventDomainList
import com.belmenix.app.entities.dto.toLiveEventsBySportDomainList
import com.belmenix.app.entities.dto.toTopEventsBySportDomainList
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.HomeScreenModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class HomeScreenModelImpl(
    private val service: BelmenixService,
    private val configModel: ConfigModel
) : HomeScreenModel {

    /**
     * Because the flow is cold, the language lookup and the request run only when the flow is
     * collected, and again on each new collection.
     */
    override suspend fun getHome(): Flow<Resource<Home>> = flow {
        val cultureName = configModel.currentLanguage?.code?.toString()
            ?: run {
                emit(ErrorType.Default.asErrorResource())
                // Leaving the flow block here ends it after the single error emission, so no
                // request is sent without a culture name.
                return@flow
            }

        // This stays false if the call throws. It is read inside run before getResponseOrError, so
        // it is set from the headers whether or not the body parses, though it is only used on the
        // success path.
        var showProductChangedPopup = false
        val result: Resource<HomeDto> = try {
            service.getHome(cultureName)
                .run {
                    // The server sets this header to "1" when the product-changed popup should be shown
                    showProductChangedPopup = headers().get("X-IW-ShowProductChanged") == "1"
                    getResponseOrError()
                }
        } catch (e: Exception) {
            e.asResourceError()
        }

        // A success is re-emitted as a new Resource holding the domain Home. An error is logged
        // and emitted unchanged, so the caller sees the same error message.
        when (result) {
            is Resource.Success -> {
                emit(
                    Resource.Success(
                        result.data.toDomain(
                            showProductChangedPopup = showProductChangedPopup
                        )
                    )
                )
            }
            is Resource.Error -> {
                Timber.d("GetHome: Error during API call ${result.errorMessage}")
                emit(result)
            }
        }
    }


    /**
     * Works like getHome but reads no headers. The domain section is assembled from three separate
     * DTO lists, each converted by its own mapper.
     */
    override suspend fun getHomeLiveSection(): Flow<Resource<HomeLiveSection>> = flow {
        val cultureName = configModel.currentLanguage?.code?.toString()
            ?: run {
                emit(ErrorType.Default.asErrorResource())
                return@flow
            }

        val result: Resource<HomeEventsDto> = try {
            service.getHomeLiveEvents(cultureName)
                .getResponseOrError()
        } catch (e: Exception) {
            e.asResourceError()
        }
        when (result) {
            is Resource.Success -> {
                emit(
                    Resource.Success(
                        HomeLiveSection(
                            result.data.liveEvents.toLiveEventDomainList(),
                            result.data.liveEventsBySport.toLiveEventsBySportDomainList(),
                            result.data.topLiveEvents.toTopEventsBySportDomainList()
                        )
                    )
                )
            }
            is Resource.Error -> {
                Timber.d("GetHomeLiveSection: Error during API call ${result.errorMessage}")
                emit(result)
            }
        }
    }

    /**
     * This flow emits no error value. A missing language and a failed call both emit a
     * BettingSlipOutcomes with an empty modifiedElements list, so a collector cannot tell a
     * failure from having no modified elements.
     */
    override suspend fun getBettingSlipOutcomes(): Flow<BettingSlipOutcomes> = flow {
        val cultureName = configModel.currentLanguage?.code?.toString()
            ?: run {
                emit(
                    BettingSlipOutcomes(
                        modifiedElements = emptyList()
                    )
                )
                return@flow
            }

        val result: Resource<BettingSlipOutcomesDto> = try {
            service.getBettingSlipOutcomes(cultureName)
                .getResponseOrError()
        } catch (e: Exception) {
            e.asResourceError()
        }
        when (result) {
            is Resource.Success -> {
                emit(result.data.toDomain())
            }
            is Resource.Error -> {
                // The error is only logged here. The message is not passed on to the collector.
                Timber.d("Error getting betting slip outcomes: ${result.errorMessage}")
                emit(
                    BettingSlipOutcomes(
                        modifiedElements = emptyList()
                    )
                )
            }
        }
    }

    override suspend fun addBet(bet: Bet): Resource<BettingSlipChangedResponse> {
        val cultureName = configModel.currentLanguage?.code?.toString()
            ?: return ErrorType.Default.asErrorResource()

        return try {
            service.addBet(
                cultureName = cultureName,
                bet = bet
            ).getResponseOrError()
        } catch (e: Exception) {
            e.asResourceError()
        }.map { it.toDomain() }
    }

    /**
     * Follows the same steps as addBet, with the same early return when no language is set, but
     * sends a BetRemove to the remove endpoint.
     */
    override suspend fun removeBet(betRemove: BetRemove): Resource<BettingSlipChangedResponse> {
        val cultureName = configModel.currentLanguage?.code?.toString()
            ?: return ErrorType.Default.asErrorResource()

        return try {
            service.removeBet(
                cultureName = cultureName,
                betRemove = betRemove
            ).getResponseOrError()
        } catch (e: Exception) {
            e.asResourceError()
        }.map { it.toDomain() }
    }
}
