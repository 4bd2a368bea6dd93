/*
 * Chooses which of the two bet tabs to show and remembers that choice together with the bet slip
 * count it was made under. At construction the stored state is compared with the current session.
 * If the counts match, the stored tab comes back; otherwise the bet slip tab wins, unless nothing
 * was stored and the slip is empty. A coroutine then keeps the stored count in step with every
 * session emission. Tab changes from the view go through updateSelectedTab, which stores before it
 * publishes.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.models.MyBetsViewState
import com.belmenix.app.models.interfaces.BetStateModel
import com.belmenix.app.models.interfaces.SessionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

class MyBetsViewModel(
    private val betStateModel: BetStateModel,
    private val sessionModel: SessionModel) : BaseViewModel() {

    val sessionFlow: Flow<IwSession> = sessionModel.session

    companion object {
        const val TAB_BET_SLIP_INDEX = 0
        const val TAB_MY_BETS_INDEX = 1
    }

    private val _selectedTab = MutableLiveData<Event<Int>>(Event(TAB_BET_SLIP_INDEX)) // default is the bet slip tab
    val selectedTab: LiveData<Event<Int>> = _selectedTab

    init {
        Timber.v("init called")
        val storedAppState = betStateModel.myBetsState
        val sessionData = sessionModel.session.value
        Timber.v("storedAppState: $storedAppState - sessionData: $sessionData")

        if (storedAppState != null) {
            Timber.v("Restoring tabState storedBestlipCount: ${storedAppState?.betSlipBetCount} - Session Count: ${sessionData.betSlipBetCount}")
            // Example: stored tab 1 with count 3 and a session count of 3 restores tab 1; a
            // session count of 4 falls back to tab 0.
            if (storedAppState.betSlipBetCount == sessionData.betSlipBetCount) {
                _selectedTab.value = Event(storedAppState.selectedTabIndex)
            } else {
                // betCount has changed - right now the default should be wettschein
                _selectedTab.value = Event(TAB_BET_SLIP_INDEX)
            }
        } else {
            if (sessionData.betSlipBetCount > 0) {
                Timber.v("setInitial Tab State: Wettschein")
                _selectedTab.value = Event(TAB_BET_SLIP_INDEX)
            } else {
                Timber.v("setInitial Tab State: Meine Wetten")
                betStateModel.myBetsState = MyBetsViewState(TAB_MY_BETS_INDEX, sessionData.betSlipBetCount)
                _selectedTab.value = Event(TAB_MY_BETS_INDEX)
            }
        }

        viewModelScope.launch {
            sessionModel.session.collect {
                // Each session emission rewrites the stored state with the tab now selected and
                // the new count, so the next restore compares against the latest count; with no
                // tab event yet it stores 0, the bet slip tab.
                betStateModel.myBetsState = MyBetsViewState(selectedTab.value?.peekContent() ?: 0, it.betSlipBetCount)
            }
        }
    }

    fun updateSelectedTab(position: Int) {
        // Records the chosen position with the current bet slip count, so a later init with an
        // unchanged count restores it.
        betStateModel.myBetsState = MyBetsViewState(position, sessionModel.session.value.betSlipBetCount)
        _selectedTab.value = Event(position)
    }
}
