/*
 * Copies each emitted BettingSlipOutcomes value into the view model's _bettingSlipOutcomes, so the
 * latest emission replaces the previous one.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.BettingSlipOutcomes

import kotlinx.coroutines.flow.FlowCollector

internal class ExistingBetsCollector(
    private val model: HomeViewModel
) : FlowCollector<BettingSlipOutcomes> {
    override suspend fun emit(value: BettingSlipOutcomes) {
        model._bettingSlipOutcomes.value = value
    }
}
