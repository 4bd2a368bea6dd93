/*
 * Keeps a list of bestseller offers in step with the outcomes already on the user's betting slip.
 * Loading starts in init by collecting the slip outcomes. Each successful slip emission stores
 * them and then starts collecting bestsellers, whose outcomes get flagged when their id is already
 * on the slip. Selecting an outcome toggles it on the slip, and either change refreshes the
 * session and then reloads the slip, which in turn reloads the bestsellers. Errors at each step go
 * to standardErrorHandler with a retry that repeats that same step.
 */
package com.belmenix.app.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetRemove
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.BettingOfferModel
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.SessionModel

import kotlinx.coroutines.launch

import timber.log.Timber

class BestsellerViewModel(
    private val sessionModel: SessionModel,
    private val bestsellerModel: BettingOfferModel,
    private val configModel: ConfigModel
): BaseViewModel() {

    private val _bestsellers = MutableLiveData<List<Bestseller>>()
    private val _existingBets = MutableLiveData<BettingSlipOutcomes>()

    /**
     * Holds a View visibility constant so a layout can bind it directly; it starts VISIBLE and the
     * bestseller collection only ever sets it to GONE.
     */
    val isLoading = MutableLiveData(View.VISIBLE)
    val bestsellers: LiveData<List<Bestseller>> = _bestsellers
    val existingBets: LiveData<BettingSlipOutcomes> = _existingBets

    /**
     * The slip must load first, because bestseller flagging reads _existingBets; the bestseller
     * request is only started from a successful slip emission.
     */
    init {
        viewModelScope.launch {
            getExistingBets()
        }
    }

    /**
     * Launches its own coroutine so the slip collector can call it without being suspended; each
     * call starts a new collection of the bestseller flow.
     */
    private fun getBestsellers() {
        viewModelScope.launch {
            bestsellerModel.getBestsellers().collect { resource ->
                when(resource) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Flags outcomes against whatever slip value is stored at the moment this
                        // emission arrives.
                        _bestsellers.value = checkExistingBets(resource.data)
                    }
                    is Resource.Error -> {
                        Timber.d(resource.toString())
                        // Passing the function reference makes the retry start a fresh collection.
                        standardErrorHandler(resource, ::getBestsellers)
                    }
                }
                // Hide the loading indicator after every emission
                isLoading.value = View.GONE
            }
        }
    }

    /**
     * Suspends for as long as the flow keeps emitting, so a caller such as updateSession only
     * continues once collection ends.
     */
    private suspend fun getExistingBets() {
        bestsellerModel.getBettingSlipOutcomes().collect { resource ->
            when(resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // The non-null assertion throws if a Success arrives with null data.
                    _existingBets.value = resource.data!!
                    getBestsellers()
                }
                is Resource.Error -> {
                    Timber.d(resource.toString())
                    standardErrorHandler(resource) {
                        viewModelScope.launch {
                            getExistingBets()
                        }
                    }
                }
            }
        }
    }

    /**
     * With stored outcomes [5, 9], outcomeId 9 leads to removeBet and outcomeId 7 leads to addBet;
     * if the slip has not loaded yet, the lookup yields null and the outcome is added.
     */
    fun handleSelectedBet(gameId: Int, isLive: Boolean, outcomeId: Int, marketId: Int) {

        // Check if there's already a bet with this outcome
        val existingBetOutcome = _existingBets.value?.outcomes?.firstOrNull {bet ->
            bet == outcomeId
        }
        if (existingBetOutcome != null) {
            removeBet(BetRemove(outcomeId = outcomeId))
        }
        if(existingBetOutcome == null) {
            addBet(Bet(gameId, outcomeId, marketId, isLive))
        }
    }

    private fun addBet(bet: Bet) {
        viewModelScope.launch {
            val resource = bestsellerModel.addBet(bet)
            when(resource) {
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    Timber.d("Added a bet: ${bet.offerId}")
                    // Refreshing the session then reloads the slip and, through it, the bestseller
                    // flags.
                    updateSession()
                    // A successful response can still carry an error message, which is shown
                    // without retrying.
                    resource.data.errorMessage?.let { showErrorSnackbar(it)}
                }
                is Resource.Error -> {
                    Timber.d(resource.toString())
                    standardErrorHandler(resource) { addBet(bet) }
                }
            }
        }
    }

    private fun removeBet(betRemove: BetRemove) {
        viewModelScope.launch {
            val resource = bestsellerModel.removeBet(betRemove)
            when(resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    Timber.d("Removed a bet: ${betRemove.offerId}")
                    updateSession()
                    resource.data.errorMessage?.let { showErrorSnackbar(it) }
                }
                is Resource.Error -> {
                    Timber.d(resource.toString())
                    standardErrorHandler(resource) { removeBet(betRemove) }
                }
            }
        }
    }

    /**
     * On success it reloads the slip inside the current coroutine; on error the retry relaunches
     * this method in viewModelScope.
     */
    private suspend fun updateSession() {
        val resource = sessionModel.updateSession()
        when(resource) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                getExistingBets()
            }
            is Resource.Error -> {
                Timber.d(resource.toString())
                standardErrorHandler(resource) {
                    viewModelScope.launch {
                        updateSession()
                    }
                }
            }
        }
    }

    fun getOddsFormat(): Int {
        return sessionModel.getSession().oddFormat
    }

    /**
     * Mutates the given outcomes in place rather than copying them: with slip outcomes [5, 9], the
     * outcome with id 9 gets wasClicked set to true and the one with id 7 is left as it was.
     */
    private fun checkExistingBets(bestsellers: List<Bestseller>): List<Bestseller> {
        val existingBetOutcome = _existingBets.value?.outcomes
        bestsellers.forEach {
            val bets = it.mainMarket?.outcomes
            bets?.forEach{ bet ->
                val existingBetOutcome = existingBetOutcome?.find { outcome ->
                    outcome == bet.id}
                if(existingBetOutcome != null) {
                   bet.wasClicked = true
                }
            }
        }
        // The same list instance is returned, so LiveData observers receive the objects that were
        // just mutated.
        return bestsellers
    }

    /**
     * Falls back to "en" when there is no current language or its code is null.
     */
    fun getCulture(): String {
        return configModel.currentLanguage?.code?.toString() ?: "en"
    }
}
