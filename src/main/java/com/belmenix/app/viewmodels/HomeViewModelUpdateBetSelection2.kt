/*
 * Jackson type token that keeps the generic type List<LiveEvent> for deserialization.
 */
package com.belmenix.app.viewmodels

import com.fasterxml.jackson.core.type.TypeReference
import com.belmenix.app.entities.domain.LiveEvent

class HomeViewModelUpdateBetSelection2 internal constructor() : TypeReference<List<LiveEvent>>()
