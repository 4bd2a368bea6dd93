package app.main

import app.events.ViewEvent
import viewmodels.OverviewViewModel

/** Sends view events to [viewModel]. */
fun ViewEffectForwarder(
    viewModel: OverviewViewModel,
): (ViewEvent) -> Unit = viewModel::onViewEvent
