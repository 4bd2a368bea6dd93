package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.Home

import kotlinx.coroutines.flow.FlowCollector

internal class GamesOnFilterChangeCollector(
    private val model: HomeViewModel,
    private val id: Int
) : FlowCollector<Home> {
    override suspend fun emit(value: Home) {
        model._liveGamesFlow.emit(
            value.liveEvents.filter {
                // Any nonzero id is a sport id, and that branch keeps events of that sport whether
                // live or not.
                when (id) {
                    // 0 selects the top live events
                    0 -> {
                        // This reads the topLiveEventIds cached by HomeCollector. An empty list
                        // keeps all live events, as HomeCollector does.
                        it.isLive == true && it.status?.text.isNullOrEmpty().not() && (model.topLiveEventIds.isEmpty() || model.topLiveEventIds.contains(
                            it.id
                        ))
                    }
                    else -> {
                        it.sport?.id == id
                    }
                }

            }
        )
    }
}
