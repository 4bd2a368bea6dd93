package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.event.EventId

/**
 * Looks up an event by id through the view model's getEventById.
 */
internal class ForYouEventIdFunction(
    viewModel: ForYouViewModel,
) : (EventId) -> Any? by viewModel::getEventById
