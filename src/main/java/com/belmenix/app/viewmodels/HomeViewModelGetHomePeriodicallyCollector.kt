/*
 * Handles each home-data result for HomeViewModel. On success it filters live events by the
 * current filter value, runs them through checkExistingLiveBets and then checkLiveGamesOddStates,
 * emits them on _liveGamesFlow, and then publishes the sport list on _liveSportsFlow. On error it
 * logs the result and hands it to standardErrorHandler.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.HomeLiveSection
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class HomeViewModelGetHomePeriodicallyCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<HomeLiveSection>> {

    override suspend fun emit(value: Resource<HomeLiveSection>) {
        when (value) {
            is Resource.Success -> {
                Timber.v("Got home periodically")
                // A filter of 0 keeps only live events, and an isLive of null counts as not live.
                // Any other value keeps events whose sport id equals it, whether they are live or
                // not.
                if (viewModel._filterValue == 0) {
                    viewModel.topLiveEventIds = value.data.topLiveEvents.flatMap { it.eventIds ?: emptyList() }
                    // topLiveEventIds is stored on the view model for later use, and when it is
                    // empty every live event passes instead of none.
                    if (viewModel.topLiveEventIds.isNotEmpty())
                        viewModel._liveGamesFlow.emit(
                            viewModel.checkLiveGamesOddStates(
                                viewModel.checkExistingLiveBets(
                                    value.data.liveEvents.filter { it.isLive == true && viewModel.topLiveEventIds.contains(it.id) }
                                )
                            )
                        )
                    else
                        viewModel._liveGamesFlow.emit(viewModel.checkLiveGamesOddStates(viewModel.checkExistingLiveBets(value.data.liveEvents.filter { it.isLive == true })))
                } else
                    viewModel._liveGamesFlow.emit(viewModel.checkLiveGamesOddStates(viewModel.checkExistingLiveBets(value.data.liveEvents.filter { it.sport?.id == viewModel._filterValue })))

                viewModel._liveSportsFlow.value = viewModel.addStaticItems(value.data.liveEventsBySport).apply {
                    // apply returns the list itself, so the first sport matching the filter is
                    // marked selected before the list is assigned; if none matches, nothing is
                    // selected.
                    this.find { it.sport?.id == viewModel._filterValue }?.sport?.selected = true
                }
            }
            is Resource.Error -> {
                Timber.e(value.toString())
                viewModel.standardErrorHandler(value) {
                    viewModel.getHomePeriodically(viewModel._filterValue)
                }
            }
        }
    }
}
