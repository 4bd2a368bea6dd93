/*
 * Applies each home-screen Resource to the view model. A success refreshes the footer images,
 * banner, home state, live games and live sports, and may show the product-changed popup. An error
 * goes to standardErrorHandler with getHome as the retry, and other states are ignored. Live games
 * are filtered by _filterValue, where 0 keeps the top live events.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.domain.Home
import com.belmenix.app.entities.domain.base.Resource

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class HomeCollector(
    private val model: HomeViewModel
) : FlowCollector<Resource<Home>> {
    override suspend fun emit(value: Resource<Home>) {
        when (value) {
            is Resource.Success -> {
                Timber.d("Got home")

                // Drops footer entries for which generateFooterContentViewModel returns null,
                // using mapNotNull.
                model._footerImages.value = value.data.footerContents
                    .map { model.generateFooterContentViewModel(content = it) }.mapNotNull { it }

                val banner = value.data.banner
                // The banner counts as showing only when it exists and has at least one element; a
                // null banner or null elements gives false.
                model.isBannerShowing().value = banner?.elements?.isNotEmpty() == true
                if (model.isBannerShowing().value == true) {
                    model._bannerWithOdds.value =
                        banner ?: Banner(animationInterval = 0, elements = listOf())
                    model.updateBannerElements()
                }

                model._homeStateFlow.emit(value.data)

                // 0 selects the top live events
                if (model._filterValue == 0) {
                    // Flattens the eventIds of every top-live-event group and treats a null group
                    // as empty. The result is kept on the model because
                    // GamesOnFilterChangeCollector reads it.
                    model.topLiveEventIds =
                        value.data.topLiveEvents.map { it.eventIds }.flatMap { it.orEmpty() }
                    if (model.topLiveEventIds.isNotEmpty()) {
                        model._liveGamesFlow.emit(
                            model.checkLiveGamesOddStates(model.checkExistingLiveBets(value.data.liveEvents)).filter {
                                it.isLive == true && model.topLiveEventIds.contains(
                                    it.id
                                )
                            }
                        )
                    } else {
                        // With no top event ids, every event marked live is shown.
                        model._liveGamesFlow.emit(
                            model.checkLiveGamesOddStates(model.checkExistingLiveBets(value.data.liveEvents)).filter {
                                it.isLive == true
                            }
                        )
                    }
                } else {
                    model._liveGamesFlow.emit(
                        model.checkLiveGamesOddStates(model.checkExistingLiveBets(value.data.liveEvents)).filter { it.sport?.id == model._filterValue }
                    )
                }

                Timber.d("Emitted liveGamesFlow")

                // After addStaticItems builds the list, this marks as selected the first sport
                // whose id equals _filterValue, if there is one.
                model._liveSportsFlow.value = model.addStaticItems(
                    liveEventsBySport = value.data.liveEventsBySport
                ).also { list ->
                    list.firstOrNull { it.sport?.id == model._filterValue }?.sport?.selected = true
                }

                if (value.data.showProductChangedPopup) {
                    model.showProductChangedPopup()
                }
            }
            is Resource.Error -> {
                Timber.d(value.toString())
                model.standardErrorHandler(
                    resource = value,
                    onRetry = model::getHome
                )
            }
            else -> {}
        }
    }
}
